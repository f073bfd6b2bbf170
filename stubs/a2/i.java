// Stand-in for Material's ViewUtils.RelativePadding (R8 name): a start, b end, c bottom.
package a2;

public class i {
    public int a, b, c, d;

    public i(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
