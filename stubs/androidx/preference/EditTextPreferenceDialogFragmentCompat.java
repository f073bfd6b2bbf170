// Stand-in for AndroidX Preference EditTextPreferenceDialogFragmentCompat: J0 shows the
// soft keyboard once the edit field can take it.
package androidx.preference;

import androidx.fragment.app.Fragment;

public class EditTextPreferenceDialogFragmentCompat extends Fragment {
    public boolean showSoftInputRequested;

    /** scheduleShowSoftInputInner. */
    public void J0() {
        showSoftInputRequested = true;
    }
}
