// Stand-in for Leanback's VerticalGridPresenter (R8 member names): lays the adapter's items out in a grid.
package androidx.leanback.widget;

import android.widget.LinearLayout;

public class VerticalGridPresenter {
    /** numberOfColumns. */
    public int n = 1;
    /** onItemViewSelectedListener. */
    public Object o;
    /** onItemViewClickedListener. */
    public OnItemViewClickedListener p;

    /** The grid view of a VerticalGridPresenter. */
    public static class ViewHolder {
        public final VerticalGridView o;

        public ViewHolder(VerticalGridView grid) {
            this.o = grid;
        }
    }

    /** onBindViewHolder: fills the grid with the adapter's items, n to a line. */
    public void c(ViewHolder holder, ArrayObjectAdapter adapter) {
        VerticalGridView grid = holder.o;
        grid.removeAllViews();
        LinearLayout line = null;
        for (int i = 0; i < adapter.size(); i++) {
            if (i % n == 0) {
                line = new LinearLayout(grid.getContext());
                grid.addView(line);
            }
            Object item = adapter.get(i);
            r2_2 itemHolder = adapter.presenter.onCreateViewHolder(line);
            adapter.presenter.onBindViewHolder(itemHolder, item);
            itemHolder.view.setFocusable(true);
            itemHolder.view.setOnClickListener(v -> {
                if (p != null) {
                    p.a(itemHolder, item, null, null);
                }
            });
            line.addView(itemHolder.view);
        }
    }
}
