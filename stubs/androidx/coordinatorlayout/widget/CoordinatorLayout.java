// Stand-in for AndroidX CoordinatorLayout (R8 member names): z the last insets, A whether the
// status-bar background is drawn.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.compat.WindowInsetsData;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsData z;
    public boolean A;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
