// Stand-in for Material's CollapsingToolbarLayout (R8 member names): Q the last insets.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.compat.WindowInsetsData;

public class CollapsingToolbarLayout extends FrameLayout {
    public WindowInsetsData Q;
    public int scrimAlpha;

    public void setScrimAlpha(int alpha) {
        scrimAlpha = alpha;
        // Redraws even if unchanged; Material skips an equal alpha.
        invalidate();
    }

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
