// Stand-in for Leanback preference's LeanbackListPreferenceDialogFragment (renamed).
package preference;

import androidx.fragment.app.Fragment;

/** The list-preference dialog that owns a choice list. */
public class ChoiceDialog extends Fragment {
}
