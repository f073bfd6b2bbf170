// Stand-in for Leanback's GridLayoutManager.PendingMoveSmoothScroller (R8 member names).
package androidx.leanback.widget;

public class l0 {
    /** The owning layout manager. */
    public final GridLayoutManager u;
    /** The grid view scrolled. */
    public final GridLayoutManager.GridView b;
    /** mStaggeredGrid. */
    public boolean s;
    /** mPendingMoves. */
    public int t;
    /** The target position. */
    public int a = -1;
    public boolean stopped;

    public l0(GridLayoutManager u, int pendingMoves, boolean staggered) {
        this.u = u;
        this.b = u.r;
        this.t = pendingMoves;
        this.s = staggered;
    }

    /** stop. */
    public void j() {
        stopped = true;
        if (u.J == this) {
            u.J = null;
        }
    }
}
