// Stand-in for AndroidX CursorAdapter.
package androidx.cursoradapter.widget;

import android.database.Cursor;

public class CursorAdapter {
    /** The current cursor. */
    public Cursor o;

    /** changeCursor. */
    public void b(Cursor cursor) {
        if (o != null && o != cursor) {
            o.close();
        }
        o = cursor;
    }

    /** convertToString. */
    public CharSequence c(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }
}
