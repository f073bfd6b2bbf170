// Stand-in for Media3 UI's TrackSelectionView: one "off" switch for the track type; no per-track overrides.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.Map;

import w1.h1_2;
import w1.i1_2;

public class TrackSelectionView extends LinearLayout {
    public final CheckBox disableView;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        disableView = new CheckBox(context);
        disableView.setText(android.R.string.no);
        addView(disableView);
    }

    public boolean getIsDisabled() {
        return disableView.isChecked();
    }

    public Map<h1_2, i1_2> getOverrides() {
        return Collections.emptyMap();
    }
}
