// Stand-in for Leanback's ListRow (R8 name): a header and the adapter of its items.
package androidx.leanback.widget;

public class p1_2 extends w2_2 {
    public final e_2 adapter;

    public p1_2(d1_2 header, e_2 adapter) {
        super(header);
        this.adapter = adapter;
    }
}
