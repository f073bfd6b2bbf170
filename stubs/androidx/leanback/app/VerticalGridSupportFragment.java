// Stand-in for Leanback's VerticalGridSupportFragment (R8 member names): a title over a grid of items.
package androidx.leanback.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.fragment.app.Fragment;

public class VerticalGridSupportFragment extends Fragment {
    public String title;
    /** adapter. */
    public ArrayObjectAdapter E0;
    /** gridPresenter. */
    public VerticalGridPresenter F0;
    /** gridViewHolder. */
    public VerticalGridPresenter.ViewHolder G0;
    /** onItemViewClickedListener. */
    public app.dispatch2.ActionHandler H0;
    /** selectedPosition. */
    public int J0 = -1;
    /** onItemViewSelectedListener. */
    public Object L0;

    /** setTitle. */
    public void D0(String title) {
        this.title = title;
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(R());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF101820);
        TextView titleView = new TextView(R());
        titleView.setText(title);
        titleView.setTextSize(24);
        titleView.setTextColor(0xFFFFFFFF);
        root.addView(titleView);
        G0 = new VerticalGridPresenter.ViewHolder(new VerticalGridView(R()));
        ScrollView scroll = new ScrollView(R());
        scroll.addView(G0.o);
        root.addView(scroll);
        // Binds only if presenter and adapter are set before the view is created; later changes
        // are not rebound, and H0 and L0 are never passed on, unlike Leanback.
        if (F0 != null && E0 != null) {
            F0.c(G0, E0);
            if (J0 != -1) {
                G0.o.setSelectedPosition(J0);
            }
        }
        return root;
    }
}
