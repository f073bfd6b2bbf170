// Stand-in for AndroidX AccessibilityNodeInfoCompat.
package androidx.core.view.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** setHintText. */
    public void m(CharSequence hint) {
        // Calls the API 26 methods directly; real compat falls back to extras earlier.
        a.setHintText(hint);
    }

    /** setShowingHintText. */
    public void q(boolean showing) {
        a.setShowingHintText(showing);
    }

    /** setText. */
    public void r(CharSequence text) {
        a.setText(text);
    }

    /** setLabeledBy. */
    public void s(View label) {
        a.setLabeledBy(label);
    }
}
