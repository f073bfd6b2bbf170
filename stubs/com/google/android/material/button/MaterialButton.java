// Stand-in for Material's MaterialButton (R8 member names).
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    /** The posted relayout after the icon changes. */
    public static void a(MaterialButton button) {
        button.requestLayout();
    }
}
