// Stand-in for AndroidX core's OnApplyWindowInsetsListener (renamed).
package app.compat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
