// Stand-in for AndroidX AccessibilityNodeInfoCompat (R8 name).
package r0;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class d_2 {
    public final AccessibilityNodeInfo a;

    public d_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** setHintText. */
    public void m(CharSequence hint) {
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
