// Stand-in for library callbacks R8 merged under one interface (renamed): an insets change and
// Material SwipeDismissBehavior's dismiss accessibility action.
package app.observe;

import android.view.View;

import app.insets.InsetsInfo;

public interface ItemObserver {
    void onInsetsChanged(InsetsInfo insets);

    /** Dismisses view by sliding it out; false when the behavior does not accept it. */
    boolean onSwipeDismiss(View view);
}
