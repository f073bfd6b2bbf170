// Stand-in for Media3's CaptionStyleCompat.
package androidx.media3.ui;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

/** Caption colours, edge and typeface. */
public final class CaptionStyleCompat {
    public final int foregroundColor, backgroundColor, windowColor, edgeType, edgeColor;
    public final Typeface typeface;

    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor,
            Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    /** createFromCaptionStyle. */
    public static CaptionStyleCompat a(CaptioningManager.CaptionStyle style) {
        // Copies each field as is, unlike Media3, which uses its default colours and edge where
        // the style sets none.
        return new CaptionStyleCompat(style.foregroundColor, style.backgroundColor, style.windowColor, style.edgeType,
                style.edgeColor, style.getTypeface());
    }
}
