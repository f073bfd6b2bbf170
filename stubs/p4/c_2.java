// Stand-in for Media3's CaptionStyleCompat (R8 name).
package p4;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

/** Caption colours, edge and typeface. */
public final class c_2 {
    public final int foregroundColor, backgroundColor, windowColor, edgeType, edgeColor;
    public final Typeface typeface;

    public c_2(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor,
            Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    /** createFromCaptionStyle. */
    public static c_2 a(CaptioningManager.CaptionStyle style) {
        return new c_2(style.foregroundColor, style.backgroundColor, style.windowColor, style.edgeType,
                style.edgeColor, style.getTypeface());
    }
}
