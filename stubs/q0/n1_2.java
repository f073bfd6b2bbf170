// Stand-in for AndroidX core's WindowInsetsCompat.Impl (R8 name), over the platform insets.
package q0;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

public class n1_2 {
    public final WindowInsets insets;

    public n1_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** getInsets(typeMask); the type bits are the platform's WindowInsets.Type bits. */
    public i0.b_2 f(int typeMask) {
        if (insets == null) {
            return i0.b_2.e;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            Insets i = insets.getInsets(typeMask);
            return new i0.b_2(i.left, i.top, i.right, i.bottom);
        }
        return new i0.b_2(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
