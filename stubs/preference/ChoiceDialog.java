// Stand-in for Leanback preference's LeanbackListPreferenceDialogFragment (renamed).
package preference;

/** The list-preference dialog that owns a choice list. */
public class ChoiceDialog extends androidx.fragment.app.Fragment {
}
