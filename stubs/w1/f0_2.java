// Stand-in for Media3's MediaItem.SubtitleConfiguration.Builder (R8 name).
package w1;

import android.net.Uri;

public final class f0_2 {
    public final Uri uri;
    /** MIME type. */
    public String b;
    /** Language, or null. */
    public String c;

    public f0_2(Uri uri) {
        this.uri = uri;
    }
}
