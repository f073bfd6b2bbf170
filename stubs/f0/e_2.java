// Stand-in for AndroidX ContextCompat (R8 name).
package f0;

import android.content.Context;
import android.os.Process;

public final class e_2 {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
