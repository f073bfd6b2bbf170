// Stand-in for AndroidX CursorAdapter (R8 name).
package v0;

import android.database.Cursor;

public class b_2 {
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
