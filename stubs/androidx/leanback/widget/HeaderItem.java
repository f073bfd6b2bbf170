// Stand-in for Leanback's HeaderItem.
package androidx.leanback.widget;

/**
 * Public fields replace Leanback's getters.
 */
public class HeaderItem {
    public final long id;
    public final String name;

    public HeaderItem(String name) {
        this(-1, name);
    }

    public HeaderItem(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
