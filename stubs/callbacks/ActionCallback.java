// Stand-in for AndroidX Preference's OnPreferenceClickListener (R8-merged name).
package callbacks;

import androidx.preference.Preference;

/** Called when a preference is clicked. */
public interface ActionCallback {
    void openLiveTv(Preference preference);
}
