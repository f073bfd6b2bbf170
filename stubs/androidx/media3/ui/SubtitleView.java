// Stand-in for Media3's SubtitleView: a FrameLayout that keeps its cues, style and text size; draws nothing.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class SubtitleView extends FrameLayout {
    /** Text size type (0 fraction of the view height, 2 pixels). */
    public int o;
    /** Text size. */
    public float p = 0.0533f;
    public List cues = List.of();
    public CaptionStyleCompat style;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCues(List cues) {
        this.cues = cues == null ? List.of() : cues;
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
    }

    /** updateOutput: the cues would be drawn again with o and p; nothing is drawn here. */
    public void c() {
    }
}
