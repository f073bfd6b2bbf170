// Stand-in for Material's LoadingIndicator: an indeterminate progress bar.
package com.google.android.material.loadingindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A stock indeterminate ProgressBar, not Material's morphing shapes.
 */
public class LoadingIndicator extends ProgressBar {
    public LoadingIndicator(Context context) {
        this(context, null);
    }

    public LoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
