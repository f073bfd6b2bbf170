// Stand-in for Media3's MediaItem.
package androidx.media3.common;

import w1.b0_2;
import w1.c0_2;
import w1.d0_2;
import w1.k0_2;
import w1.y_2;

/** A media item as the callers build it; kept as given. */
public final class MediaItem {
    /** Media id. */
    public final String a;
    /** Media metadata. */
    public final k0_2 d;
    /** Uri, DRM and subtitles, or null. */
    public final c0_2 localConfiguration;
    public final y_2 clippingConfiguration;
    public final b0_2 liveConfiguration;
    public final d0_2 requestMetadata;
    /** requestMetadata, under its R8 name. */
    public final d0_2 f;

    public MediaItem(String mediaId, y_2 clipping, c0_2 localConfiguration, b0_2 liveConfiguration, k0_2 metadata,
            d0_2 requestMetadata) {
        a = mediaId;
        d = metadata;
        this.localConfiguration = localConfiguration;
        clippingConfiguration = clipping;
        this.liveConfiguration = liveConfiguration;
        this.requestMetadata = requestMetadata;
        f = requestMetadata;
    }
}
