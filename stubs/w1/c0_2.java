// Stand-in for Media3's MediaItem.LocalConfiguration (R8 name).
package w1;

import android.net.Uri;

import java.util.List;

/** Where an item is read from and how; kept as given. */
public final class c0_2 {
    public final Uri uri;
    /** Null to infer it from the stream. */
    public final String mimeType;
    /** Null for no DRM. */
    public final a0_2 drmConfiguration;
    public final Object adsConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    /** g0_2 entries. */
    public final e8.k0_2 subtitleConfigurations;
    public final long imageDurationMs;

    public c0_2(Uri uri, String mimeType, a0_2 drm, Object ads, List streamKeys, String customCacheKey,
            e8.k0_2 subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        drmConfiguration = drm;
        adsConfiguration = ads;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        subtitleConfigurations = subtitles;
        this.imageDurationMs = imageDurationMs;
    }
}
