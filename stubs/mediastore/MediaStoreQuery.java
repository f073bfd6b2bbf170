// Stand-in for the TV Companion Library's TvContractUtils (renamed): channel and program queries
// and batches against the platform TV provider (TvContract).
package mediastore;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;

import epg.Program;

import java.util.ArrayList;
import java.util.Comparator;

import media.MediaItem;

import tvmodel.TvChannel;
import tvmodel.TvProgram;

public class MediaStoreQuery {
    private static final String TAG = "TvContractUtils";

    /** Every channel row the app can see, or null when the provider gives no cursor. */
    public static ArrayList<TvChannel> queryChannels(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(TvContract.Channels.CONTENT_URI, null, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            ArrayList<TvChannel> channels = new ArrayList<>();
            while (cursor.moveToNext()) {
                channels.add(TvChannel.fromCursor(cursor));
            }
            return channels;
        }
    }

    /** The input's channels keyed by row id, or null when the provider gives no cursor. */
    public static LongSparseArray<TvChannel> getChannels(ContentResolver resolver, String inputId) {
        try (Cursor cursor = resolver.query(TvContract.buildChannelsUriForInput(inputId), null, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            LongSparseArray<TvChannel> channels = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                TvChannel channel = TvChannel.fromCursor(cursor);
                if (channel.inputId == null || channel.inputId.equals(inputId)) {
                    channels.put(channel.id, channel);
                }
            }
            return channels;
        }
    }

    /** The channel's programs ordered by start time; empty when there are none. */
    public static ArrayList<TvProgram> getPrograms(ContentResolver resolver, Uri channelUri) {
        ArrayList<TvProgram> programs = new ArrayList<>();
        long channelId = ContentUris.parseId(channelUri);
        try (Cursor cursor = resolver.query(TvContract.buildProgramsUriForChannel(channelUri), null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                Program program = TvProgram.fromCursor(cursor, new Program());
                if (program.channelId == -1 || program.channelId == channelId) {
                    programs.add(program);
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Unable to get programs for " + channelUri, e);
        }
        programs.sort(Comparator.comparingLong(p -> p.startTimeMillis));
        return programs;
    }

    /** getPrograms under the session runnable's name. */
    public static ArrayList queryAll(ContentResolver resolver, Uri channelUri) {
        return getPrograms(resolver, channelUri);
    }

    /** The program on air now on the channel, or null. */
    public static MediaItem queryFirst(ContentResolver resolver, Uri channelUri) {
        long now = System.currentTimeMillis();
        for (TvProgram program : getPrograms(resolver, channelUri)) {
            if (program.startTimeMillis <= now && program.endTimeMillis > now) {
                return (MediaItem) program;
            }
        }
        return null;
    }

    /** Applies the operations to the TV provider; a failure is logged. */
    public static void applyBatch(ContentResolver resolver, ArrayList<ContentProviderOperation> operations) {
        if (operations.isEmpty()) {
            return;
        }
        try {
            resolver.applyBatch(TvContract.AUTHORITY, operations);
        } catch (RemoteException | OperationApplicationException e) {
            Log.e(TAG, "Failed to apply channel operations", e);
        }
    }
}
