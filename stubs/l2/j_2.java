// Stand-in for Media3 HLS HlsChunkSource's playlist reference (R8 name).
package l2;

import android.net.Uri;

public class j_2 {
    /** The playlist URL. */
    public final Uri y;

    public j_2(Uri url) {
        this.y = url;
    }
}
