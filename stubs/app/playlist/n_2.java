// Stand-in for Media3's HlsMultivariantPlaylist.Variant (R8 name): its URL.
package app.playlist;

import android.net.Uri;

public class n_2 {
    public final Uri a;

    public n_2(Uri url) {
        this.a = url;
    }
}
