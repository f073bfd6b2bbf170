// Stand-in for AndroidX FragmentFactory.
package androidx.fragment.app;


public class FragmentFactory {
    /** instantiate. */
    public Fragment a(String className) {
        try {
            return (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Real factory throws Fragment.InstantiationException instead.
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }
}
