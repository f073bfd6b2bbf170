// Stand-in for Leanback's HeaderItem (R8 name).
package androidx.leanback.widget;

public class d1_2 {
    public final long id;
    public final String name;

    public d1_2(String name) {
        this(-1, name);
    }

    public d1_2(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
