// Stand-in for Leanback's RowsSupportFragment (R8 name).
package androidx.leanback.app;

import androidx.leanback.widget.c2_2;

public class q0_2 extends androidx.fragment.app.Fragment {
    public c2_2 listener;

    /** setOnItemViewClickedListener. */
    public void O0(c2_2 listener) {
        this.listener = listener;
    }
}
