// Stand-in for Media3's DefaultDrmSessionManager (R8 name): no DRM scheme is supported, so no
// session is ever needed.
package k2;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class h_2 {
    /** prepareCallsCount. */
    public int A;
    /** playbackLooper. */
    public Looper E;
    /** preacquiredSessionReferences. */
    public final Set<f_2> y = new HashSet<>();

    /** acquireSession(looper, eventDispatcher, format, shouldReportPlaybackErrors): null, no DRM. */
    public Object b(Looper looper, Object eventDispatcher, Object format, boolean shouldReportPlaybackErrors) {
        return null;
    }
}
