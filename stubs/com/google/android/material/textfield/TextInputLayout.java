// Stand-in for Material's TextInputLayout (R8 member names).
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** inputFrame: holds the edit text. */
    public final FrameLayout q;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        q = new FrameLayout(context);
        addView(q);
    }

    /** EndCompoundLayout: iconButton is the end icon. */
    public static class EndLayout {
        public android.view.View iconButton;
    }

    /** The end-icon layout. */
    public final EndLayout o_3 = new EndLayout();
}
