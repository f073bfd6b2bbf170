// Stand-in for the adapter of an unidentified library grid registry (renamed).
package grid;

public class GridAdapter {
    public GridHost host;
    public boolean dirty;
    public int refreshCount;

    /** Rebinds after registrations; clears the dirty mark. */
    public void refresh() {
        refreshCount++;
        dirty = false;
    }
}
