// Stand-in for AppCompat DrawableContainerCompat: a(true) steps its fade animation.
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawableContainerCompat extends Drawable {
    public boolean animating;

    /** animate(schedule): advances the enter/exit fade. */
    public void a(boolean schedule) {
        animating = schedule;
    }

    /**
     * Draws nothing, unlike the real container, which draws its current child.
     */
    @Override
    public void draw(Canvas canvas) {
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
