// Stand-in for Media3's Util (R8-merged name).
package util;

/** Numeric helpers. */
public final class AudioUtil {
    private AudioUtil() {
    }

    /** value limited to the range min to max. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
