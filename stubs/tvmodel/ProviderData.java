// Stand-in for the TV Companion Library's InternalProviderData (renamed): the JSON a channel or
// program keeps in the provider's internal_provider_data column.
package tvmodel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ProviderData {
    /** Key of the XMLTV channel id (the playlist's tvg-id). */
    public static final String KEY_EPG_CHANNEL_ID = "epgChannelId";
    /** Key of the channel's artwork (the playlist's tvg-logo). */
    public static final String KEY_ART_URI = "artUri";

    public final JSONObject json;

    public ProviderData() {
        json = new JSONObject();
    }

    public ProviderData(byte[] data) throws ProviderDataException {
        try {
            json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException | RuntimeException e) {
            throw new ProviderDataException(e);
        }
    }

    /** The XMLTV channel id, or null when none is stored. */
    public String getEpgChannelId() {
        return json.optString(KEY_EPG_CHANNEL_ID, null);
    }

    /** The artwork URI, or null when none is stored. */
    public String getArtUri() {
        return json.optString(KEY_ART_URI, null);
    }

    /** Stores value under key; a null value removes the key. */
    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public byte[] toBytes() {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
