// Stand-in for AppCompat's SuggestionsAdapter (R8 name).
package o;

import android.database.Cursor;
import android.view.View;

public class b3_2 extends v0.b_2 {
    /** The search view the suggestions belong to. */
    public View w;
    /** Its searchable info. */
    public Object x;

    /** getSearchManagerSuggestions: no search suggestions provider is known here. */
    public Cursor g(Object searchable, String query) {
        return null;
    }
}
