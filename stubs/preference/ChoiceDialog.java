// Stand-in for Leanback preference's LeanbackListPreferenceDialogFragment (renamed).
package preference;

/** The list-preference dialog that owns a choice list. */
public class ChoiceDialog extends f1.w_2 {
}
