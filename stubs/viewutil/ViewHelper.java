// Stand-in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener under the name the phone screens call.
package viewutil;

import android.view.View;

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
        view.requestApplyInsets();
    }
}
