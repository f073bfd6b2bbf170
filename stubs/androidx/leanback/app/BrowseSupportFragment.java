// Stand-in for Leanback's BrowseSupportFragment: a title bar over rows of cards; each
// row shows its header and its items through the row adapter's presenter.
package androidx.leanback.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.TitleViewAdapter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.TitleView;
import androidx.fragment.app.Fragment;

public class BrowseSupportFragment extends Fragment {
    /** headersBackStackEnabled. */
    public boolean T0;
    public int headersState = 1;
    public String title;
    /** badgeDrawable. */
    public Drawable j0;
    /** titleViewAdapter. */
    public Object l0;
    /** externalOnSearchClickedListener. */
    public View.OnClickListener m0;
    /** onItemViewClickedListener. */
    public OnItemViewClickedListener a1;
    /** mainFragmentAdapter; rows are laid out by this fragment itself, so it stays null. */
    public s_2 M0;
    public ArrayObjectAdapter adapter;
    public LinearLayout rowsView;
    private final Runnable refresh = this::showRows;

    /** setHeadersState. */
    public void V0(int state) {
        headersState = state;
    }

    /** setTitle. */
    public void D0(String title) {
        this.title = title;
        if (l0 != null) {
            ((TitleViewAdapter) l0).a.setTitle(title);
        }
    }

    /** setAdapter. */
    public void T0(ArrayObjectAdapter adapter) {
        this.adapter = adapter;
        showRows();
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(R());
        root.setOrientation(LinearLayout.VERTICAL);
        TitleView titleView = new TitleView(R());
        titleView.setTitle(title);
        titleView.setBadgeDrawable(j0);
        titleView.setOnSearchClickedListener(m0);
        l0 = new TitleViewAdapter(titleView);
        root.addView(titleView);
        ScrollView scroll = new ScrollView(R());
        rowsView = new LinearLayout(R());
        rowsView.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rowsView);
        root.addView(scroll);
        showRows();
        return root;
    }

    /** Lays out every row again (none without an adapter); runs whenever the rows adapter or a row's adapter changes. */
    public void showRows() {
        if (adapter != null && rowsView != null) {
            RowsLayout.show(rowsView, adapter, () -> a1, refresh);
        } else if (adapter != null && !adapter.observers.contains(refresh)) {
            adapter.observers.add(refresh);
        } else if (adapter == null && rowsView != null) {
            rowsView.removeAllViews();
        }
    }
}
