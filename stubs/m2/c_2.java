// Stand-in for Media3 HLS DefaultHlsPlaylistTracker (R8 name): one bundle per playlist URL.
package m2;

import android.net.Uri;

import java.util.HashMap;

public class c_2 {
    /** playlistBundles. */
    public final HashMap<Uri, b_2> p = new HashMap<>();
}
