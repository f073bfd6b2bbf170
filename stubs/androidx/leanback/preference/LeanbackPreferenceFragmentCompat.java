// Stand-in for AndroidX Leanback Preference's LeanbackPreferenceFragmentCompat.
package androidx.leanback.preference;

/** Preference fragment for TV. */
public abstract class LeanbackPreferenceFragmentCompat extends androidx.preference.PreferenceFragmentCompat {
}
