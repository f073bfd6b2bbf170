// Stand-in for Media3's RTP data source spec (R8 name): the URI it reads.
package b2;

import android.net.Uri;

public class o_2 {
    public final Uri uri;

    public o_2(Uri uri) {
        this.uri = uri;
    }
}
