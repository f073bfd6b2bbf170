// Stand-in for Media3's Format (R8 name): the few track properties the callers read.
package w1;

public final class q_2 {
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
