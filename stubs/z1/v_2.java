// Stand-in for Media3's Clock (R8 name), which makes handlers.
package z1;

import android.os.Handler;
import android.os.Looper;

public interface v_2 {
    /** createHandler. */
    Object a(Looper looper, Handler.Callback callback);
}
