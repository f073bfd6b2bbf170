// Stand-in for Media3 session's MediaSessionLegacyStub (R8 name): k its MediaSessionCompat.
package n4;

import java.util.ArrayList;
import java.util.List;

public class o0_2 {
    public final SessionCompat k = new SessionCompat();

    /** setQueue: hands the queue items to the compat session. */
    public static void D(SessionCompat session, List queue) {
        session.queue = new ArrayList(queue);
    }

    /** MediaSessionCompat: n its implementation (an o4.u_2). */
    public static class SessionCompat {
        public Object n;
        public List queue;
    }
}
