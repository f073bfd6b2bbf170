// Stand-in for Media3's MediaItem.SubtitleConfiguration (R8 name).
package w1;

import android.net.Uri;

/** A side-loaded subtitle file. */
public final class g0_2 {
    public final Uri uri;
    public final String mimeType;
    /** Null when not given. */
    public final String language;

    public g0_2(f0_2 builder) {
        uri = builder.uri;
        mimeType = builder.b;
        language = builder.c;
    }
}
