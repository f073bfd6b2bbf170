// Stand-in for an item of an unidentified library grid registry (renamed).
package grid;

public class GridItem {
    public int position;

    /** The holder to register for this item, or null for none. */
    public ItemHolder createHolder() {
        return new ItemHolder();
    }

    public int getPosition() {
        return position;
    }
}
