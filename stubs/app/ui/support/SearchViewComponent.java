// Stand-in for a library search view (renamed): a search field that expands and collapses.
package app.ui.support;

import android.content.Context;
import android.widget.EditText;

public class SearchViewComponent extends EditText {
    public boolean expanded;

    public SearchViewComponent(Context context) {
        super(context);
    }

    /** Shows the field and takes the focus when expanded; hides it otherwise. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
        if (expanded) {
            requestFocus();
        }
    }
}
