/*
 * Builds the accessibility node and events for a text input layout from its entered text, hint,
 * placeholder, error and counter, then lets the layout's end icon delegate add its own details.
 */
package app.ui.support;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
	
    public final TextInputLayout layout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public final void d(View view, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        // The default node info is filled first so the values set below override it.
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.layout;
        EditText editText = textInputLayout.getEditText();
        CharSequence editableText = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int n2 = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(editableText);
        boolean z = !TextUtils.isEmpty(hint);
        boolean z2 = textInputLayout.H0;
        boolean z3 = !TextUtils.isEmpty(error);
        boolean z4 = z3 || !TextUtils.isEmpty(counterOverflowDescription);
        String charSequence = z ? hint.toString() : "";
        StartLayout startLayout = textInputLayout.n;
        // The label view is used when visible (0 is View.VISIBLE), otherwise the icon view.
        if (startLayout.labelView.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(startLayout.labelView);
            nodeInfo.s(startLayout.labelView);
        } else {
            nodeInfo.s(startLayout.iconView);
        }
        // Text priority is entered text, then the hint, then the placeholder; when H0 is false a
        // hint and placeholder are joined, e.g. "Name" and "First Last" give "Name, First Last".
        if (!isEmpty) {
            nodeInfo.r(editableText);
        } else if (!TextUtils.isEmpty(charSequence)) {
            nodeInfo.r(charSequence);
            if (!z2 && placeholderText != null) {
                nodeInfo.r(charSequence + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            nodeInfo.r(placeholderText);
        }
        if (!TextUtils.isEmpty(charSequence)) {
            // From API 26 the hint is set separately; older releases fold it into the text, e.g.
            // text "Bob" and hint "Name" give "Bob, Name".
            if (Build.VERSION.SDK_INT >= 26) {
                nodeInfo.m(charSequence);
            } else {
                boolean z5 = isEmpty ^ true;
                if (z5) {
                    charSequence = ((Object) editableText) + ", " + charSequence;
                }
                nodeInfo.r(charSequence);
            }
            nodeInfo.q(isEmpty);
        }
        // A max length is reported only when the text length equals the counter maximum; otherwise
        // it is -1.
        accessibilityNodeInfo.setMaxTextLength((editableText == null || editableText.length() != n2) ? -1 : n2);
        // An error message takes precedence over the counter overflow description.
        if (z4) {
            if (!z3) {
                error = counterOverflowDescription;
            }
            accessibilityNodeInfo.setError(error);
        }
        AppCompatTextView indicatorView = textInputLayout.w.y;
        if (indicatorView != null) {
            accessibilityNodeInfo.setLabelFor(indicatorView);
        }
        textInputLayout.o_3.getDelegate().onInitializeAccessibilityNodeInfo(nodeInfo);
    }

    @Override
    public final void e(View view, AccessibilityEvent accessibilityEvent) {
        super.e(view, accessibilityEvent);
        // The end icon delegate adds its own event data after the default population.
        this.layout.o_3.getDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
