// Stand-in for AndroidX Leanback Preference's LeanbackPreferenceFragmentCompat (R8 name).
package n1;

/** Preference fragment for TV. */
public abstract class f_2 extends r4.r_2 {
}
