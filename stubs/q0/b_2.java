// Stand-in for AndroidX AccessibilityDelegateCompat (R8 name).
package q0;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class b_2 {
    /** The platform delegate calls are handed to. */
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    /** onInitializeAccessibilityNodeInfo. */
    public void d(View host, r0.d_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    /** onPopulateAccessibilityEvent. */
    public void e(View host, AccessibilityEvent event) {
        a.onPopulateAccessibilityEvent(host, event);
    }
}
