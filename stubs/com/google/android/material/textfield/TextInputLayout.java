// Stand-in for Material's TextInputLayout (R8 member names).
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.appcompat.widget.AppCompatTextView;

public class TextInputLayout extends LinearLayout {
    /** inputFrame: holds the edit text. */
    public final FrameLayout q;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        q = new FrameLayout(context);
        addView(q);
    }

    /** EndCompoundLayout: iconButton is the end icon. */
    public static class EndLayout {
        public android.view.View iconButton;
        public final EndIconDelegate delegate = new EndIconDelegate();

        public EndIconDelegate getDelegate() {
            return delegate;
        }
    }

    /** EndIconDelegate: the end icon's accessibility hooks. */
    public static class EndIconDelegate {
        public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {
        }

        public void onPopulateAccessibilityEvent(android.view.accessibility.AccessibilityEvent event) {
        }
    }

    /** IndicatorViewController: y is the error view. */
    public static class Indicators {
        public AppCompatTextView y;
    }

    public android.widget.EditText editText;
    public CharSequence hint;
    public CharSequence error;
    public CharSequence placeholderText;
    public CharSequence counterOverflowDescription;
    public int counterMaxLength = -1;
    /** CollapsingTextHelper: the hint's expansion. */
    public static class HintHelper {
        public float expansion;

        /** setExpansionFraction. */
        public void A(Float fraction) {
            // Unclamped; Material clamps to 0..1 and recomputes offsets.
            expansion = fraction;
        }
    }

    /** collapsingTextHelper. */
    public final HintHelper I0 = new HintHelper();
    /** hintEnabled. */
    public boolean H0;
    /** startLayout. */
    public final app.ui.support.StartLayout n = new app.ui.support.StartLayout();
    /** indicatorViewController. */
    public final Indicators w = new Indicators();

    public android.widget.EditText getEditText() {
        return editText;
    }

    /**
     * Ignores H0; Material gives null while the hint is disabled.
     */
    public CharSequence getHint() {
        return hint;
    }

    /**
     * Material gives null here unless error display is enabled.
     */
    public CharSequence getError() {
        return error;
    }

    /**
     * Material gives null here while the placeholder is disabled.
     */
    public CharSequence getPlaceholderText() {
        return placeholderText;
    }

    public int getCounterMaxLength() {
        return counterMaxLength;
    }

    public CharSequence getCounterOverflowDescription() {
        return counterOverflowDescription;
    }

    /** The end-icon layout. */
    public final EndLayout o_3 = new EndLayout();
}
