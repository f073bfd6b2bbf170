// Stand-in for Media3's Util.getUserAgent (renamed).
package mediautil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class MediaUtil {
    private MediaUtil() {
    }

    /** "name/version (Linux;Android release) AndroidXMedia3/version". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") AndroidXMedia3/1.8.0";
    }
}
