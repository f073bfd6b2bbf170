// Stand-in for Material's AppBarLayout: a vertical LinearLayout.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.compat.WindowInsetsData;

public class AppBarLayout extends LinearLayout {
    /** The last window insets (R8 name s). */
    public WindowInsetsData s;
    /** The status-bar foreground (R8 name J). */
    public Drawable J;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The top system-window inset, 0 without insets. */
    public int getTopInset() {
        return s == null ? 0 : s.getSystemWindowTop();
    }
}
