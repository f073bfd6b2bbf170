/*
 * Keeps the saved IPTV lists in a version-1 SQLite database. addList inserts a row that gets a new
 * autoincrement id, updateList rewrites name and URL by id, and getLists reads every row back as
 * SavedList objects in id order.
 */
package f5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import g5.SavedList;

import java.util.ArrayList;

/** The saved IPTV lists, in SQLite table tbl_onlinelists (ID, NAME, URL). */
public class SavedListStore extends SQLiteOpenHelper {
    public SavedListStore(Context context) {
        super(context, "onlinelists.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tbl_onlinelists (ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, URL TEXT)");
    }

    /**
     * Runs only if the version passed to the constructor is raised; with this empty body the
     * existing table would be kept unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addList(String name, String url) {
        ContentValues values = new ContentValues();
        values.put("NAME", name);
        values.put("URL", url);
        getWritableDatabase().insert("tbl_onlinelists", null, values);
    }

    public void updateList(String name, String url, String id) {
        ContentValues values = new ContentValues();
        values.put("NAME", name);
        values.put("URL", url);
        // Matches the row by its id given as text; an unknown id updates nothing and raises no
        // error.
        getWritableDatabase().update("tbl_onlinelists", values, "ID=?", new String[] {id});
    }

    /** All saved lists, oldest first. */
    public ArrayList<SavedList> getLists() {
        ArrayList<SavedList> lists = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("tbl_onlinelists", null, null, null, null, null, "ID")) {
            while (cursor.moveToNext()) {
                SavedList list = new SavedList();
                // Columns are read by index, which relies on the column order ID, NAME, URL that
                // onCreate created.
                list.id = cursor.getString(0);
                list.name = cursor.getString(1);
                list.url = cursor.getString(2);
                lists.add(list);
            }
        }
        return lists;
    }
}
