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
}
