// Stand-in for AndroidX core's ViewCompat (renamed).
package app.compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewUtils {
    /** Per-view data ViewCompat keeps. */
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewUtils() {
    }

    /** offsetLeftAndRight to the given translation. */
    public static void setTranslationX(View view, float translationX) {
        view.setTranslationX(translationX);
    }
}
