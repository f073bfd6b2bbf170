// Stand-in for Leanback BaseGridView.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class BaseGridView extends LinearLayout {
    public BaseGridView(Context context) {
        super(context);
    }

    /**
     * Ignored here; Leanback scrolls to and selects the item.
     */
    public void setSelectedPosition(int position) {
    }
}
