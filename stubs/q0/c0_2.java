// Stand-in for AndroidX core's ViewCompat (R8 name).
package q0;

import android.view.View;

public final class c0_2 {
    private c0_2() {
    }

    /** setOnApplyWindowInsetsListener; null removes it. */
    public static void k(View view, o_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.u(v, new q1_2(insets)).toWindowInsets());
        view.requestApplyInsets();
    }
}
