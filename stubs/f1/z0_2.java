// Stand-in for AndroidX FragmentTransitionImpl helpers (R8 name).
package f1;

import android.graphics.Rect;
import android.view.View;

public class z0_2 {
    /** getBoundsOnScreen. */
    public static void g(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
