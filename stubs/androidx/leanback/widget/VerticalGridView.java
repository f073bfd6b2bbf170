// Stand-in for Leanback's VerticalGridView: a grid of item views, a fixed number per line.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class VerticalGridView extends BaseGridView {
    public int selectedPosition;

    public VerticalGridView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
