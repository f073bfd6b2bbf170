// Stand-in for AndroidX Preference EditTextPreferenceDialogFragmentCompat (R8 name): J0 shows the
// soft keyboard once the edit field can take it.
package r4;

public class c_2 extends androidx.fragment.app.Fragment {
    public boolean showSoftInputRequested;

    /** scheduleShowSoftInputInner. */
    public void J0() {
        showSoftInputRequested = true;
    }
}
