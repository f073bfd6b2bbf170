// Stand-in for Leanback's RowsSupportFragment.
package androidx.leanback.app;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.fragment.app.Fragment;

/**
 * Draws no rows here; it only holds the click listener.
 */
public class RowsSupportFragment extends Fragment {
    public OnItemViewClickedListener listener;

    /** setOnItemViewClickedListener. */
    public void O0(OnItemViewClickedListener listener) {
        this.listener = listener;
    }
}
