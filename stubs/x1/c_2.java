// Stand-in for Material's icon helper (R8 name).
package x1;

import android.view.View;

public final class c_2 {
    private c_2() {
    }

    /** setTooltipText-like helper: sets or clears the view's tooltip. */
    public static void n(View view, CharSequence tooltip) {
        view.setTooltipText(tooltip);
    }
}
