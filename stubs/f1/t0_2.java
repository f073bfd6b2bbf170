// Stand-in for AndroidX FragmentTransition (R8 name).
package f1;

public final class t0_2 {
    /** PLATFORM_IMPL. */
    public static x0_2 a;
}
