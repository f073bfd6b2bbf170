// Stand-in for AndroidX core's WindowInsetsCompat (R8-merged name).
package insets;

/** Window insets, held by their implementation. */
public final class WindowInsetsState {
    /** Insets that have all been used up. */
    public static final WindowInsetsState CONSUMED = new WindowInsetsState(new InsetsImpl());

    public final InsetsImpl impl;

    public WindowInsetsState(InsetsImpl impl) {
        this.impl = impl;
    }
}
