// Stand-in for Material SwipeDismissBehavior (R8 member names): a holds the drag helper, b the dismiss listener.
package com.google.android.material.behavior;

import android.view.View;

import swipe.SwipeState;

public class SwipeDismissBehavior {
    public SwipeState a;
    /** The dismiss listener (OnDismissListener); null when none is set. */
    public OnDismissListener b;
    /** The swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int d = 2;

    /** canSwipeDismissView. */
    public boolean s(View view) {
        return true;
    }

    /** OnDismissListener: told when a view has been dismissed. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
