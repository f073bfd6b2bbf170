// Stand-in for Media3's WakeLockManager / WifiLockManager (R8 name).
package d3;

import android.content.Context;

public class g_2 {
    public final Context context;
    public final int kind;

    public g_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
