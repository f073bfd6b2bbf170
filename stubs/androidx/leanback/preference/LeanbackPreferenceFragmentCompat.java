// Stand-in for AndroidX Leanback Preference's LeanbackPreferenceFragmentCompat.
package androidx.leanback.preference;

import androidx.preference.PreferenceFragmentCompat;

/** Preference fragment for TV. */
public abstract class LeanbackPreferenceFragmentCompat extends PreferenceFragmentCompat {
}
