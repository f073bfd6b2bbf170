// Stand-in for AndroidX core's WindowInsetsAnimationCompat.Impl30 (R8 name): the bounds of a platform animation.
package q0;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class w0_2 {
    private w0_2() {
    }

    /** getLowerBounds. */
    public static i0.b_2 g(WindowInsetsAnimation.Bounds bounds) {
        Insets insets = bounds.getLowerBound();
        return new i0.b_2(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** getHigherBounds. */
    public static i0.b_2 f(WindowInsetsAnimation.Bounds bounds) {
        Insets insets = bounds.getUpperBound();
        return new i0.b_2(insets.left, insets.top, insets.right, insets.bottom);
    }
}
