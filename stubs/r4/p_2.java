// Stand-in for AndroidX Preference's PreferenceDialogFragmentCompat (R8 name).
package r4;

/** Fragment that edits one preference in a dialog. */
public abstract class p_2 extends androidx.fragment.app.Fragment {
}
