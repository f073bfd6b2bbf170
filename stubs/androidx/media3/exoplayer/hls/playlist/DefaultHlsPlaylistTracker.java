// Stand-in for Media3 HLS DefaultHlsPlaylistTracker: one bundle per playlist URL.
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import java.util.HashMap;
import m2.b_2;

public class DefaultHlsPlaylistTracker {
    /** playlistBundles. */
    public final HashMap<Uri, b_2> p = new HashMap<>();
}
