// Stand-in for AndroidX core ListViewAutoScrollHelper: m is the scroller, o the source
// view, C the list scrolled; A animating, y needs reset, z needs cancel.
package androidx.core.widget;

import android.widget.ListView;
import u0.a_2;
import androidx.appcompat.widget.DropDownListView;

public class ListViewAutoScrollHelper {
    public final a_2 m = new a_2();
    public final DropDownListView o;
    public final ListView C;
    public boolean A;
    public boolean y;
    public boolean z;

    public ListViewAutoScrollHelper(DropDownListView target) {
        this.o = target;
        this.C = target;
    }

    /** shouldAnimate: whether the list can still scroll in the current direction. */
    public boolean e() {
        return m.d != 0 && C.canScrollList(m.d > 0 ? 1 : -1);
    }
}
