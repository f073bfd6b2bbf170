// Stand-in for Glide's GlideTrace (renamed).
package trace;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static void beginSection() {
    }

    public static void endSection() {
    }

    /** Util.bothNullOrEqual. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
