// Stand-in for Media3's RtspMediaTrack (R8 name).
package r2;

import android.net.Uri;

public class v_2 {
    public final n_2 session;
    public final c_2 description;
    public final Uri uri;

    public v_2(n_2 session, c_2 description, Uri uri) {
        this.session = session;
        this.description = description;
        // Only this stub keeps the URI as passed in; Media3's RtspMediaTrack resolves the track
        // URI from the description's control attribute against the session URI.
        this.uri = uri;
    }
}
