// Stand-in for Leanback's WindowAlignment.Axis (R8 member names): i size, j padding min,
// k padding max.
package androidx.leanback.widget;

public class l4_2 {
    public int i;
    public int j;
    public int k;
}
