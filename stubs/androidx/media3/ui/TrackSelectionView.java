// Stand-in for Media3 UI's TrackSelectionView: one "off" switch for the track type; no per-track overrides.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.Map;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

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

    /**
     * Always empty: this stub has no per-track rows, so no choice becomes an override as in
     * Media3.
     */
    public Map<TrackGroup, TrackSelectionOverride> getOverrides() {
        return Collections.emptyMap();
    }
}
