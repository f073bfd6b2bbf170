// Stand-in for an R8-merged class: AndroidX Fragment's SpecialEffectsController state helper (c)
// and the app's fragment helpers (m, t), the same as app.playback.StringUtils.
package a4;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class l_2 {
    private l_2() {
    }

    /** The string extra of the fragment's activity intent, or null. */
    public static String m(androidx.fragment.app.Fragment fragment, String key) {
        return fragment.J().getIntent().getStringExtra(key);
    }

    /** checkNotNull. */
    public static <T> T t(T value) {
        return Objects.requireNonNull(value);
    }

    /** Applies a fragment view state: 1 removed, 2 visible, 3 gone, 4 invisible. */
    public static void c(View view, int state) {
        if (state == 1) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view.setVisibility(state == 2 ? View.VISIBLE : state == 3 ? View.GONE : View.INVISIBLE);
        }
    }
}
