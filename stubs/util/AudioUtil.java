// Stand-in for Media3's Util (R8-merged name).
package util;

import android.content.Context;

/** Numeric helpers and the user agent. */
public final class AudioUtil {
    private AudioUtil() {
    }

    /** C.AUDIO_SESSION_ID_UNSET. */
    public static final int audioSessionId = 0;

    /** value limited to the range min to max. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** getUserAgent: the app name with its version and the platform's. */
    public static String buildUserAgent(Context context, String applicationName) {
        return z1.a0_2.L(context, applicationName);
    }

    public static String getUserAgent(Context context, String applicationName) {
        return z1.a0_2.L(context, applicationName);
    }
}
