// Stand-in for AndroidX AccessibilityDelegateCompat.
package androidx.core.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Each instance makes its own platform delegate, while AndroidX shares one static default
 * delegate.
 */
public class AccessibilityDelegateCompat {
    /** The platform delegate calls are handed to. */
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    /** onInitializeAccessibilityNodeInfo. */
    public void d(View host, AccessibilityNodeInfoCompat info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    /** onPopulateAccessibilityEvent. */
    public void e(View host, AccessibilityEvent event) {
        a.onPopulateAccessibilityEvent(host, event);
    }
}
