// Stand-in for Media3's DefaultDrmSession (R8 name): b its media DRM, r its request handler,
// x the pending provisioning request.
package k2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class c_2 {
    public final MediaDrm b;
    public final Handler r = new Handler(Looper.getMainLooper());
    public Object x;

    public c_2(MediaDrm b) {
        this.b = b;
    }

    /** onError(error, errorSource). */
    public void k(Exception error, int errorSource) {
        Log.e("DefaultDrmSession", "DRM session error " + errorSource, error);
    }

    /** ExoMediaDrm: z gets a provisioning request. */
    public interface MediaDrm {
        t_2 z();
    }
}
