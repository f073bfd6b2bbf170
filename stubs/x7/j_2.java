// Stand-in for Material's MaterialShapeDrawable (R8 name): a plain rectangle drawable.
package x7;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class j_2 extends Drawable {
    /** drawableState. */
    public final h_2 n;
    /** pathDirty, strokePathDirty. */
    public boolean r, s;

    public j_2(h_2 state) {
        this.n = state;
    }

    /** draw. */
    public void e(Canvas canvas) {
    }

    @Override
    public void draw(Canvas canvas) {
        e(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
