// Stand-in for Media3's Util.getUserAgent (renamed); the same as z1.a0_2.L.
package mediautil;

import android.content.Context;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        return z1.a0_2.L(context, applicationName);
    }
}
