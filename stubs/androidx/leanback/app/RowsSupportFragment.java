// Stand-in for Leanback's RowsSupportFragment.
package androidx.leanback.app;

import androidx.leanback.widget.OnItemViewClickedListener;

public class RowsSupportFragment extends androidx.fragment.app.Fragment {
    public OnItemViewClickedListener listener;

    /** setOnItemViewClickedListener. */
    public void O0(OnItemViewClickedListener listener) {
        this.listener = listener;
    }
}
