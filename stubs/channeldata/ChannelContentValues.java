// Stand-in for the TV Companion Library's Channel.toContentValues loop (renamed): the column
// values of each channel, with the input id and package name as fallbacks.
package channeldata;

import android.content.ContentValues;
import android.media.tv.TvContract;
import android.text.TextUtils;
import android.util.LongSparseArray;

import java.util.ArrayList;

import tvmodel.TvChannel;

public class ChannelContentValues {
    /** One ContentValues per channel, in key order; _id only for channels that have a row id. */
    public static ArrayList<ContentValues> toContentValues(LongSparseArray<TvChannel> channels, String inputId,
            String packageName) {
        ArrayList<ContentValues> values = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            TvChannel channel = channels.valueAt(i);
            ContentValues entry = channel.toContentValues();
            if (TextUtils.isEmpty(channel.packageName)) {
                entry.put(TvContract.Channels.COLUMN_PACKAGE_NAME, packageName);
            }
            if (TextUtils.isEmpty(channel.inputId)) {
                entry.put(TvContract.Channels.COLUMN_INPUT_ID, inputId);
            }
            values.add(entry);
        }
        return values;
    }
}
