// Stand-in for Material's ExtendedFloatingActionButton.Size (R8 name).
package o7;

import android.view.ViewGroup;

public interface f_2 {
    /** getHeight. */
    int i();

    /** getWidth. */
    int q();

    /** getLayoutParams. */
    ViewGroup.LayoutParams t();

    /** getPaddingStart. */
    int j();

    /** getPaddingEnd. */
    int k();
}
