// Stand-in for Material's ExtendedFloatingActionButton (R8 member names): a button that shrinks to its icon.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.view.ViewGroup;

public class ExtendedFloatingActionButton extends Button {
    /** isExtended. */
    public boolean i0 = true;
    private CharSequence extendedText;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** performMotion: 2 shrinks (the text hides), 3 extends (the text shows again). */
    public void l(int strategy) {
        if (strategy == 2 && i0) {
            extendedText = getText();
            setText("");
            i0 = false;
        } else if (strategy == 3 && !i0) {
            setText(extendedText);
            i0 = true;
        }
    }

    /** extendedPaddingEnd, extendedPaddingStart, originalHeight (-1 match parent, -2 or 0 wrap content). */
    public int f0, g0, n0;

    /** Stand-in for Material's ExtendedFloatingActionButton.Size. */
    public interface Size {
        /** getHeight. */
        int i();

        /** getWidth. */
        int q();

        /** getLayoutParams. */
        ViewGroup.LayoutParams t();

        /** getPaddingStart. */
        int j();

        /** getPaddingEnd. */
        int k();
    }
}
