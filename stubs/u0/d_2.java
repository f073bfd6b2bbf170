// Stand-in for AndroidX core ListViewAutoScrollHelper (R8 name): m is the scroller, o the source
// view, C the list scrolled; A animating, y needs reset, z needs cancel.
package u0;

import android.widget.ListView;

public class d_2 {
    public final a_2 m = new a_2();
    public final o.t1_2 o;
    public final ListView C;
    public boolean A;
    public boolean y;
    public boolean z;

    public d_2(o.t1_2 target) {
        this.o = target;
        this.C = target;
    }

    /** shouldAnimate: whether the list can still scroll in the current direction. */
    public boolean e() {
        return m.d != 0 && C.canScrollList(m.d > 0 ? 1 : -1);
    }
}
