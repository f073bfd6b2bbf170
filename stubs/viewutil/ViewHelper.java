// Stand-in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener under the name the phone screens call.
package viewutil;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setInsetsListener(View view, q0.o_2 listener) {
        q0.c0_2.k(view, listener);
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).toWindowInsets());
        // Unlike ViewCompat, this also requests insets at once; a null listener fails on dispatch
        // instead of clearing the listener.
        view.requestApplyInsets();
    }

    /** The same for the insets.InsetsListener form: each platform inset type bit becomes one entry. */
    public static void setInsetsListener(View view, insets.InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, platform) -> {
            insets.InsetsImpl impl = new insets.InsetsImpl();
            for (int i = 0; i < 10; i++) {
                Insets edges = platform.getInsets(1 << i);
                impl.typeInsets[i] = new geometry.Edges(edges.left, edges.top, edges.right, edges.bottom);
            }
            listener.onApplyWindowInsets(v, new insets.WindowInsetsState(impl));
            return WindowInsets.CONSUMED;
        });
        view.requestApplyInsets();
    }
}
