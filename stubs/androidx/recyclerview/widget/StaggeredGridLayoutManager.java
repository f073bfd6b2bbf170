// Stand-in for RecyclerView StaggeredGridLayoutManager (R8 member names).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public int gapChecks;

    /** checkForGaps: whether a relayout to close span gaps was requested. */
    public boolean T0() {
        gapChecks++;
        return false;
    }
}
