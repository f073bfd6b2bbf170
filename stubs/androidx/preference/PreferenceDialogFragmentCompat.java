// Stand-in for AndroidX Preference's PreferenceDialogFragmentCompat.
package androidx.preference;

/** Fragment that edits one preference in a dialog. */
public abstract class PreferenceDialogFragmentCompat extends androidx.fragment.app.Fragment {
}
