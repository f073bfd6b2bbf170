// Stand-in for Leanback's Row.
package androidx.leanback.widget;

public class Row {
    public final HeaderItem header;

    public Row(HeaderItem header) {
        this.header = header;
    }

    /** getId: the header's id. */
    public final long a() {
        return header == null ? -1 : header.id;
    }
}
