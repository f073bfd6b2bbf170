// Stand-in for the TV Companion Library's Program (renamed): one row of TvContract.Programs.
package tvmodel;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

import java.util.Arrays;
import java.util.Objects;

/**
 * Keeps only a few of the library Program's columns (no season, episode, genres, content ratings
 * or video size), so those are neither written nor read.
 */
public class TvProgram {
    public long id = -1;
    public long channelId = -1;
    public String title;
    public String episodeTitle;
    public String description;
    public String longDescription;
    public String posterArtUri;
    public String thumbnailUri;
    public byte[] internalProviderData;
    public long startTimeMillis = -1;
    public long endTimeMillis = -1;

    /** The program's provider data; empty when it has none or it does not parse. */
    public ProviderData getProviderData() {
        if (internalProviderData != null) {
            try {
                return new ProviderData(internalProviderData);
            } catch (ProviderDataException e) {
                // An unreadable blob reads as no data.
            }
        }
        return new ProviderData();
    }

    /** Copies every field of src into dst. */
    public static void copy(TvProgram dst, TvProgram src) {
        dst.id = src.id;
        dst.channelId = src.channelId;
        dst.title = src.title;
        dst.episodeTitle = src.episodeTitle;
        dst.description = src.description;
        dst.longDescription = src.longDescription;
        dst.posterArtUri = src.posterArtUri;
        dst.thumbnailUri = src.thumbnailUri;
        dst.internalProviderData = src.internalProviderData == null ? null : src.internalProviderData.clone();
        dst.startTimeMillis = src.startTimeMillis;
        dst.endTimeMillis = src.endTimeMillis;
    }

    /** The column values of the program (not its row id). */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (channelId != -1) {
            values.put(TvContract.Programs.COLUMN_CHANNEL_ID, channelId);
        }
        values.put(TvContract.Programs.COLUMN_TITLE, title);
        values.put(TvContract.Programs.COLUMN_EPISODE_TITLE, episodeTitle);
        values.put(TvContract.Programs.COLUMN_SHORT_DESCRIPTION, description);
        values.put(TvContract.Programs.COLUMN_LONG_DESCRIPTION, longDescription);
        values.put(TvContract.Programs.COLUMN_POSTER_ART_URI, posterArtUri);
        values.put(TvContract.Programs.COLUMN_THUMBNAIL_URI, thumbnailUri);
        values.put(TvContract.Programs.COLUMN_INTERNAL_PROVIDER_DATA, internalProviderData);
        values.put(TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS, startTimeMillis);
        values.put(TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS, endTimeMillis);
        return values;
    }

    /** Reads the program at the cursor's position into program. */
    public static <T extends TvProgram> T fromCursor(Cursor cursor, T program) {
        // Fills the program passed in, so a subclass instance can be read, where the library's
        // Program.fromCursor builds and returns a new Program.
        program.id = TvChannel.getLong(cursor, TvContract.Programs._ID, -1);
        program.channelId = TvChannel.getLong(cursor, TvContract.Programs.COLUMN_CHANNEL_ID, -1);
        program.title = TvChannel.getString(cursor, TvContract.Programs.COLUMN_TITLE);
        program.episodeTitle = TvChannel.getString(cursor, TvContract.Programs.COLUMN_EPISODE_TITLE);
        program.description = TvChannel.getString(cursor, TvContract.Programs.COLUMN_SHORT_DESCRIPTION);
        program.longDescription = TvChannel.getString(cursor, TvContract.Programs.COLUMN_LONG_DESCRIPTION);
        program.posterArtUri = TvChannel.getString(cursor, TvContract.Programs.COLUMN_POSTER_ART_URI);
        program.thumbnailUri = TvChannel.getString(cursor, TvContract.Programs.COLUMN_THUMBNAIL_URI);
        int index = cursor.getColumnIndex(TvContract.Programs.COLUMN_INTERNAL_PROVIDER_DATA);
        if (index >= 0 && !cursor.isNull(index)) {
            program.internalProviderData = cursor.getBlob(index);
        }
        program.startTimeMillis = TvChannel.getLong(cursor, TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS, -1);
        program.endTimeMillis = TvChannel.getLong(cursor, TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS, -1);
        return program;
    }

    /** Same channel, times and content; the row id is not compared. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TvProgram)) {
            return false;
        }
        TvProgram that = (TvProgram) other;
        return channelId == that.channelId
                && startTimeMillis == that.startTimeMillis
                && endTimeMillis == that.endTimeMillis
                && Objects.equals(title, that.title)
                && Objects.equals(episodeTitle, that.episodeTitle)
                && Objects.equals(description, that.description)
                && Objects.equals(longDescription, that.longDescription)
                && Objects.equals(posterArtUri, that.posterArtUri)
                && Objects.equals(thumbnailUri, that.thumbnailUri)
                && Arrays.equals(internalProviderData, that.internalProviderData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, startTimeMillis, endTimeMillis, title);
    }

    @Override
    public String toString() {
        return "Program{id=" + id + ", channelId=" + channelId + ", title=" + title + ", startTimeUtcMs="
                + startTimeMillis + ", endTimeUtcMs=" + endTimeMillis + "}";
    }
}
