// Stand-in for Media3's Format: the few track properties the callers read.
package androidx.media3.common;

public final class Format {
    /** Language, or null. */
    public String d;
    /** Video width, -1 when unset. */
    public int u = -1;
    /** Video height, -1 when unset. */
    public int v = -1;
    /** Audio channel count, -1 when unset. */
    public int F = -1;
    /** Audio sample rate, -1 when unset. */
    public int G = -1;
}
