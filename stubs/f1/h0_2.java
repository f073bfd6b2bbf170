// Stand-in for AndroidX FragmentFactory (R8 name).
package f1;

public class h0_2 {
    /** instantiate. */
    public w_2 a(String className) {
        try {
            return (w_2) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }
}
