// Stand-in for Media3 HLS DefaultHlsPlaylistTracker.MediaPlaylistBundle (R8 name).
package m2;

import android.net.Uri;

public class b_2 {
    public final Uri url;
    /** loadPending. */
    public boolean u;
    /** The last URL asked for; nothing is fetched here. */
    public Uri requested;

    public b_2(Uri url) {
        this.url = url;
    }

    /** loadPlaylist(allowDeltaUpdates). */
    public void c(boolean allowDeltaUpdates) {
        d(url);
    }

    /** loadPlaylistImmediately. */
    public void d(Uri playlistRequestUri) {
        requested = playlistRequestUri;
    }
}
