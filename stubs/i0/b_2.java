// Stand-in for AndroidX core's Insets (R8 name): a = left, b = top, c = right, d = bottom.
package i0;

public final class b_2 {
    public static final b_2 e = new b_2(0, 0, 0, 0);
    public final int a, b, c, d;

    public b_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
