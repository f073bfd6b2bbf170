// Stand-in for AndroidX CardView: a FrameLayout with a background colour.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /** The content padding (o) and the shadow padding (p). */
    public final android.graphics.Rect o = new android.graphics.Rect();
    public final android.graphics.Rect p = new android.graphics.Rect();

    /** setPadding of the card as CardView's delegate does it. */
    public static void a(CardView cardView, int left, int top, int right, int bottom) {
        cardView.setPadding(left, top, right, bottom);
    }
}
