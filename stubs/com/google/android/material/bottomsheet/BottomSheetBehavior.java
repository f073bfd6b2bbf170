// Stand-in for Material BottomSheetBehavior (R8 member names): P the drag helper, O the state.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior {
    public ViewDragHelper P;
    public int O = 4;
    /** materialShapeDrawable. */
    public MaterialShapeDrawable j;

    /** setStateInternal. */
    public void G(int state) {
        O = state;
    }

    /** Insets the sheet follows: p bottom, q left, r right padding; t, u, v left, right, top margins. */
    public boolean p, q, r, t, u, v;
    /** n the gesture inset, w the bottom inset, x the top inset. */
    public int n, w, x;

    /** updatePeekHeight / layout after an insets change. */
    public void M() {
    }
}
