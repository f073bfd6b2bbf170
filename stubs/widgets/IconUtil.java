// Stand-in for Material's IconHelper (R8-merged name).
package widgets;

import android.content.res.ColorStateList;

import com.google.android.material.internal.CheckableImageButton;

/** Icon button helpers. */
public final class IconUtil {
    private IconUtil() {
    }

    /** Applies the tint and label to the button and refreshes its drawable state. */
    public static void refreshIcon(CheckableImageButton button, ColorStateList tint, CharSequence label) {
        button.setImageTintList(tint);
        button.setContentDescription(label);
        button.refreshDrawableState();
    }
}
