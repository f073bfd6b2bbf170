// Stand-in for Media3's Util (R8 name).
package z1;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class a0_2 {
    /** SDK_INT. */
    public static final int a = Build.VERSION.SDK_INT;

    private a0_2() {
    }

    /** getUserAgent: "name/version (Linux;Android release) AndroidXMedia3/version". */
    public static String L(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") AndroidXMedia3/1.8.0";
    }

    /** EMPTY_BYTE_ARRAY. */
    public static final byte[] c = new byte[0];

    /** msToUs; C.TIME_UNSET and C.TIME_END_OF_SOURCE stay as they are. */
    public static long W(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    /** usToMs; C.TIME_UNSET and C.TIME_END_OF_SOURCE stay as they are. */
    public static long k0(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** createHandlerForCurrentLooper: a handler on this thread's looper (the main looper when it has none). */
    public static android.os.Handler p(android.os.Handler.Callback callback) {
        android.os.Looper looper = android.os.Looper.myLooper();
        return new android.os.Handler(looper != null ? looper : android.os.Looper.getMainLooper(), callback);
    }
}
