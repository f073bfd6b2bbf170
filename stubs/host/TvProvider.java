// Stand-in for the host's TV provider (authority "android.media.tv"), registered by the start
// command and tests, not by the manifest: it keeps the TvContract channels and programs it is given
// and answers queries, updates and deletes on them, like the platform's TvProvider.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Keeps channels and programs in two in-memory maps and does no caller or permission checks,
 * unlike the platform's TvProvider, which limits callers to their own package's rows.
 */
public class TvProvider extends ContentProvider {
    final LinkedHashMap<Long, ContentValues> channels = new LinkedHashMap<>();
    final LinkedHashMap<Long, ContentValues> programs = new LinkedHashMap<>();
    /**
     * A single counter numbers the rows of both tables, so a channel and a program never share an
     * id; the platform's SQLite tables each number their own rows.
     */
    long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The table a URI names: channel or program rows ("channel/#/logo" is not a row). */
    private Map<Long, ContentValues> table(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.isEmpty() || path.size() > 2) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        switch (path.get(0)) {
            case "channel":
                return channels;
            case "program":
                return programs;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /** Whether a row is named by the URI: its id, or the input, channel and time window given. */
    private static boolean matches(Uri uri, long id, ContentValues row) {
        List<String> path = uri.getPathSegments();
        if (path.size() == 2) {
            return id == Long.parseLong(path.get(1));
        }
        String input = uri.getQueryParameter("input");
        if (input != null && !input.equals(row.getAsString(TvContract.Channels.COLUMN_INPUT_ID))) {
            return false;
        }
        String channel = uri.getQueryParameter("channel");
        if (channel != null && !channel.equals(row.getAsString(TvContract.Programs.COLUMN_CHANNEL_ID))) {
            return false;
        }
        String start = uri.getQueryParameter("start_time");
        String end = uri.getQueryParameter("end_time");
        return start == null || end == null
                || (row.getAsLong(TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS) >= Long.parseLong(start)
                && row.getAsLong(TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS) <= Long.parseLong(end));
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Map<Long, ContentValues> table = table(uri);
        long id = ++lastId;
        ContentValues row = new ContentValues(values);
        row.put("_id", id);
        table.put(id, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(table == channels ? TvContract.Channels.CONTENT_URI
                : TvContract.Programs.CONTENT_URI, id);
    }

    /** The rows named by the URI with the columns asked for (all their columns when none). */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // Selection, selectionArgs and sortOrder are ignored here, unlike the platform provider,
        // which applies them, so rows come back in insertion order.
        ArrayList<ContentValues> rows = new ArrayList<>();
        LinkedHashSet<String> columns = new LinkedHashSet<>(List.of("_id"));
        for (Map.Entry<Long, ContentValues> entry : table(uri).entrySet()) {
            if (matches(uri, entry.getKey(), entry.getValue())) {
                rows.add(entry.getValue());
                columns.addAll(entry.getValue().keySet());
            }
        }
        String[] names = projection != null ? projection : columns.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(names);
        for (ContentValues row : rows) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                values[i] = row.get(names[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Selection and selectionArgs are ignored; only the URI picks the rows.
        int count = 0;
        for (Map.Entry<Long, ContentValues> entry : table(uri).entrySet()) {
            if (matches(uri, entry.getKey(), entry.getValue())) {
                entry.getValue().putAll(values);
                entry.getValue().put("_id", entry.getKey());
                count++;
            }
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /** Deletes the rows named by the URI; a deleted channel takes its programs with it. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Map<Long, ContentValues> table = table(uri);
        // Selection and selectionArgs are ignored here too.
        int count = 0;
        for (Iterator<Map.Entry<Long, ContentValues>> it = table.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, ContentValues> entry = it.next();
            if (matches(uri, entry.getKey(), entry.getValue())) {
                it.remove();
                count++;
                if (table == channels) {
                    programs.values().removeIf(program -> entry.getKey()
                            .equals(program.getAsLong(TvContract.Programs.COLUMN_CHANNEL_ID)));
                }
            }
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return table(uri) == channels ? TvContract.Channels.CONTENT_TYPE : TvContract.Programs.CONTENT_TYPE;
    }
}
