// Stand-in for AndroidX NestedScrollView: a platform ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports each vertical scroll position to the listener. */
    public void setOnScrollChangeListener(u0.f_2 listener) {
        super.setOnScrollChangeListener(listener == null ? null
                : (v, x, y, oldX, oldY) -> listener.a(this, y));
    }
}
