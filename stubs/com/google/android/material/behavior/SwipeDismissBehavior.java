// Stand-in for Material SwipeDismissBehavior (R8 member names): a holds the drag helper.
package com.google.android.material.behavior;

import android.view.View;

import swipe.SwipeState;

public class SwipeDismissBehavior {
    public SwipeState a;
    /** The swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int d = 2;

    /** canSwipeDismissView. */
    public boolean s(View view) {
        return true;
    }
}
