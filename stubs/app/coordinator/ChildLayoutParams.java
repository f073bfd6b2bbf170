// Stand-in for AndroidX CoordinatorLayout.LayoutParams (renamed): the child's behavior.
package app.coordinator;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
