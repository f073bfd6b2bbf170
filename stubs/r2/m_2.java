// Stand-in for Media3's RtspClient (R8 name): m the session listener, t the URI, A the state,
// B whether tracks are set up, D whether a seek is pending, E the pending position.
package r2;

import android.net.Uri;

public class m_2 {
    public o4.a_2 m;
    public Uri t;
    public int A = -1;
    public boolean B;
    public boolean D;
    public long E = -9223372036854775807L;

    /** startPlayback(offsetMs). */
    public void n(long offsetMs) {
        A = 2;
    }
}
