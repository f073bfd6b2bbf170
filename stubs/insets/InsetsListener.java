// Stand-in for AndroidX core's OnApplyWindowInsetsListener (R8-merged name).
package insets;

import android.view.View;

/** Applies window insets to a view and returns what is left of them. */
public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
