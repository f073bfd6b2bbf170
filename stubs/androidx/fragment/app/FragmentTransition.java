// Stand-in for AndroidX FragmentTransition.
package androidx.fragment.app;
public final class FragmentTransition {
    /** PLATFORM_IMPL. */
    public static FragmentTransitionImpl a;
}
