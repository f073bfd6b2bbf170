// Stand-in for Leanback's ListRow, under its real name.
package androidx.leanback.widget;

public class ListRow extends p1_2 {
    public ListRow(d1_2 header, e_2 adapter) {
        super(header, adapter);
    }
}
