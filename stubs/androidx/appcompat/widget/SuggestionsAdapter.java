// Stand-in for AppCompat's SuggestionsAdapter.
package androidx.appcompat.widget;

import android.database.Cursor;
import android.view.View;

public class SuggestionsAdapter extends androidx.cursoradapter.widget.CursorAdapter {
    /** The search view the suggestions belong to. */
    public View w;
    /** Its searchable info. */
    public Object x;

    /** getSearchManagerSuggestions: no search suggestions provider is known here. */
    public Cursor g(Object searchable, String query) {
        return null;
    }
}
