// Stand-in for AndroidX core's WindowInsetsCompat (R8 name): a = its Impl, b = CONSUMED.
package q0;

import android.view.WindowInsets;

public class q1_2 {
    public static final q1_2 b = new q1_2(WindowInsets.CONSUMED);
    public final n1_2 a;

    public q1_2(WindowInsets insets) {
        a = new n1_2(insets);
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }

    /** getSystemWindowInsetBottom. */
    public int a() {
        return a.insets == null ? 0 : a.insets.getSystemWindowInsetBottom();
    }
}
