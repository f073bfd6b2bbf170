// Stand-in for Leanback's Row (R8 name).
package androidx.leanback.widget;

public class w2_2 {
    public final d1_2 header;

    public w2_2(d1_2 header) {
        this.header = header;
    }

    /** getId: the header's id. */
    public final long a() {
        return header == null ? -1 : header.id;
    }
}
