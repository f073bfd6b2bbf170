// Stand-in for Leanback's HeaderItem, under its real name.
package androidx.leanback.widget;

public class HeaderItem extends d1_2 {
    public HeaderItem(long id, String name) {
        super(id, name);
    }
}
