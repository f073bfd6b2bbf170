// Stand-in for AndroidX core's Insets (R8-merged name).
package geometry;

/** Four edge sizes in pixels. */
public final class Edges {
    public static final Edges NONE = new Edges(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Edges(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The larger value of each edge. */
    public static Edges max(Edges a, Edges b) {
        return new Edges(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }
}
