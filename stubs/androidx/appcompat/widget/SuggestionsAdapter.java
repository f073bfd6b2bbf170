// Stand-in for AppCompat's SuggestionsAdapter.
package androidx.appcompat.widget;

import android.database.Cursor;
import android.view.View;
import androidx.cursoradapter.widget.CursorAdapter;

public class SuggestionsAdapter extends CursorAdapter {
    /** The search view the suggestions belong to. */
    public View w;
    /** Its searchable info. */
    public Object x;

    /** getSearchManagerSuggestions: no search suggestions provider is known here. */
    public Cursor g(Object searchable, String query) {
        return null;
    }
}
