// Stand-in for Leanback's ListRow: a header and the adapter of its items.
package androidx.leanback.widget;

public class ListRow extends Row {
    public final ArrayObjectAdapter adapter;

    public ListRow(HeaderItem header, ArrayObjectAdapter adapter) {
        super(header);
        this.adapter = adapter;
    }
}
