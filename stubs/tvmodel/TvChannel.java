// Stand-in for the TV Companion Library's Channel (renamed): one row of TvContract.Channels.
package tvmodel;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

/**
 * Each row written from here is searchable with an audio-video service type whatever its fields
 * hold, and the service type is not read back, unlike the library's Channel, which writes and
 * reads its own values.
 */
public class TvChannel {
    public long id = -1;
    public String packageName;
    public String inputId;
    public String type;
    public String displayNumber;
    public String displayName;
    public String description;
    public String videoFormat;
    public int originalNetworkId = -1;
    public int transportStreamId;
    public int serviceId;
    public String networkAffiliation;
    public int serviceType;
    /** Logo to download into the channel's logo; not a column. */
    public String logoUrl;
    public String appLinkText;
    public int appLinkColor;
    public String appLinkIconUri;
    public String appLinkPosterArtUri;
    public String appLinkIntentUri;
    public byte[] internalProviderData;

    /** The channel's provider data, or null when it has none or it does not parse. */
    public ProviderData getInternalProviderData() {
        if (internalProviderData == null) {
            return null;
        }
        try {
            return new ProviderData(internalProviderData);
        } catch (ProviderDataException e) {
            return null;
        }
    }

    /** Copies every field of src into dst. */
    public static void copy(TvChannel dst, TvChannel src) {
        dst.id = src.id;
        dst.packageName = src.packageName;
        dst.inputId = src.inputId;
        dst.type = src.type;
        dst.displayNumber = src.displayNumber;
        dst.displayName = src.displayName;
        dst.description = src.description;
        dst.videoFormat = src.videoFormat;
        dst.originalNetworkId = src.originalNetworkId;
        dst.transportStreamId = src.transportStreamId;
        dst.serviceId = src.serviceId;
        dst.networkAffiliation = src.networkAffiliation;
        dst.serviceType = src.serviceType;
        dst.logoUrl = src.logoUrl;
        dst.appLinkText = src.appLinkText;
        dst.appLinkColor = src.appLinkColor;
        dst.appLinkIconUri = src.appLinkIconUri;
        dst.appLinkPosterArtUri = src.appLinkPosterArtUri;
        dst.appLinkIntentUri = src.appLinkIntentUri;
        dst.internalProviderData = src.internalProviderData == null ? null : src.internalProviderData.clone();
    }

    /** The column values; _id only when the channel has a row id, the app link columns from API 23. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (id != -1) {
            values.put(TvContract.Channels._ID, id);
        }
        values.put(TvContract.Channels.COLUMN_PACKAGE_NAME, packageName);
        values.put(TvContract.Channels.COLUMN_INPUT_ID, inputId);
        values.put(TvContract.Channels.COLUMN_TYPE, TextUtils.isEmpty(type) ? TvContract.Channels.TYPE_OTHER : type);
        values.put(TvContract.Channels.COLUMN_DISPLAY_NUMBER, displayNumber);
        values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, displayName);
        values.put(TvContract.Channels.COLUMN_DESCRIPTION, description);
        values.put(TvContract.Channels.COLUMN_VIDEO_FORMAT, videoFormat);
        values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_DATA, internalProviderData);
        values.put(TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID, originalNetworkId);
        values.put(TvContract.Channels.COLUMN_TRANSPORT_STREAM_ID, transportStreamId);
        values.put(TvContract.Channels.COLUMN_SERVICE_ID, serviceId);
        values.put(TvContract.Channels.COLUMN_NETWORK_AFFILIATION, networkAffiliation);
        // Searchable is fixed at 1 here; the library's Channel writes its own searchable flag.
        values.put(TvContract.Channels.COLUMN_SEARCHABLE, 1);
        // The serviceType field is ignored here, whereas the library's Channel writes that field
        // into this column.
        values.put(TvContract.Channels.COLUMN_SERVICE_TYPE, TvContract.Channels.SERVICE_TYPE_AUDIO_VIDEO);
        if (Build.VERSION.SDK_INT >= 23) {
            values.put(TvContract.Channels.COLUMN_APP_LINK_TEXT, appLinkText);
            values.put(TvContract.Channels.COLUMN_APP_LINK_COLOR, appLinkColor);
            values.put(TvContract.Channels.COLUMN_APP_LINK_ICON_URI, appLinkIconUri);
            values.put(TvContract.Channels.COLUMN_APP_LINK_POSTER_ART_URI, appLinkPosterArtUri);
            values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, appLinkIntentUri);
        }
        return values;
    }

    /** Reads the channel at the cursor's position; columns missing from the cursor stay unset. */
    public static TvChannel fromCursor(Cursor cursor) {
        TvChannel channel = new TvChannel();
        channel.id = getLong(cursor, TvContract.Channels._ID, -1);
        channel.packageName = getString(cursor, TvContract.Channels.COLUMN_PACKAGE_NAME);
        channel.inputId = getString(cursor, TvContract.Channels.COLUMN_INPUT_ID);
        channel.type = getString(cursor, TvContract.Channels.COLUMN_TYPE);
        channel.displayNumber = getString(cursor, TvContract.Channels.COLUMN_DISPLAY_NUMBER);
        channel.displayName = getString(cursor, TvContract.Channels.COLUMN_DISPLAY_NAME);
        channel.description = getString(cursor, TvContract.Channels.COLUMN_DESCRIPTION);
        channel.videoFormat = getString(cursor, TvContract.Channels.COLUMN_VIDEO_FORMAT);
        channel.originalNetworkId = (int) getLong(cursor, TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID, -1);
        channel.transportStreamId = (int) getLong(cursor, TvContract.Channels.COLUMN_TRANSPORT_STREAM_ID, 0);
        channel.serviceId = (int) getLong(cursor, TvContract.Channels.COLUMN_SERVICE_ID, 0);
        // The service type is not read back, so serviceType stays 0 after fromCursor; the
        // library's Channel reads that column too.
        channel.networkAffiliation = getString(cursor, TvContract.Channels.COLUMN_NETWORK_AFFILIATION);
        channel.appLinkText = getString(cursor, TvContract.Channels.COLUMN_APP_LINK_TEXT);
        channel.appLinkColor = (int) getLong(cursor, TvContract.Channels.COLUMN_APP_LINK_COLOR, 0);
        channel.appLinkIconUri = getString(cursor, TvContract.Channels.COLUMN_APP_LINK_ICON_URI);
        channel.appLinkPosterArtUri = getString(cursor, TvContract.Channels.COLUMN_APP_LINK_POSTER_ART_URI);
        channel.appLinkIntentUri = getString(cursor, TvContract.Channels.COLUMN_APP_LINK_INTENT_URI);
        int index = cursor.getColumnIndex(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_DATA);
        if (index >= 0 && !cursor.isNull(index)) {
            channel.internalProviderData = cursor.getBlob(index);
        }
        return channel;
    }

    static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    static long getLong(Cursor cursor, String column, long fallback) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? fallback : cursor.getLong(index);
    }

    /** Same stored content: the row id, package, input and logo URL are not compared. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TvChannel)) {
            return false;
        }
        TvChannel that = (TvChannel) other;
        return originalNetworkId == that.originalNetworkId
                && transportStreamId == that.transportStreamId
                && serviceId == that.serviceId
                && appLinkColor == that.appLinkColor
                && Objects.equals(displayNumber, that.displayNumber)
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(description, that.description)
                && Objects.equals(videoFormat, that.videoFormat)
                && Objects.equals(networkAffiliation, that.networkAffiliation)
                && Objects.equals(appLinkText, that.appLinkText)
                && Objects.equals(appLinkIconUri, that.appLinkIconUri)
                && Objects.equals(appLinkPosterArtUri, that.appLinkPosterArtUri)
                && Objects.equals(appLinkIntentUri, that.appLinkIntentUri)
                && Arrays.equals(internalProviderData, that.internalProviderData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(originalNetworkId, displayNumber, displayName);
    }

    @Override
    public String toString() {
        return "Channel{id=" + id + ", originalNetworkId=" + originalNetworkId + ", displayNumber=" + displayNumber
                + ", displayName=" + displayName + ", description=" + description + "}";
    }
}
