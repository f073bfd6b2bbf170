// Stand-in for Guava's Longs (R8 name).
package app.tv.compat;

public final class g_2 {
    private g_2() {
    }

    /** hashCode. */
    public static int K(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
