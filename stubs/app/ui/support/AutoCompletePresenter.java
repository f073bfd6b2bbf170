// Stand-in for Material's dropdown end-icon delegate (renamed): mirrors the dropdown popup state.
package app.ui.support;

import android.widget.AutoCompleteTextView;

public class AutoCompletePresenter {
    public final AutoCompleteTextView autoComplete;
    /** The popup state last seen. */
    public boolean wasShowing;
    /** Whether the end icon shows the popup as open. */
    public boolean iconChecked;

    public AutoCompletePresenter(AutoCompleteTextView autoComplete) {
        this.autoComplete = autoComplete;
    }

    /** Sets the end icon's checked state to match the popup. */
    public void updatePopup(boolean showing) {
        iconChecked = showing;
    }
}
