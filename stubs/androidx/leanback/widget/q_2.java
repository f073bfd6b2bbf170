// Stand-in for Leanback's BrowseFrameLayout.OnFocusSearchListener (R8 name).
package androidx.leanback.widget;

import android.view.View;

public interface q_2 {
    /** onFocusSearch: the view to focus next, or null to let the caller choose. */
    View findNextFocus(View focused, int direction);
}
