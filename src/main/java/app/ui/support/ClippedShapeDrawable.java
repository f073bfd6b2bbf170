/*
 * Draws its shape with a rectangle cut out of it, using the bounds held in its shared clip state;
 * with empty bounds it draws the whole shape.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClippedShapeDrawable extends BaseHolder {
	
    @Override
    public final void e(Canvas canvas) {
        if (this.clipState.clipBounds.isEmpty()) {
            super.e(canvas);
            return;
        }
        // save and restore keep the cut-out from affecting anything drawn after this shape.
        canvas.save();
		
        // clipOutRect needs API 26; older releases get the same exclusion from clipRect with
        // DIFFERENCE.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(this.clipState.clipBounds);
        } else {
            canvas.clipRect(this.clipState.clipBounds, Region.Op.DIFFERENCE);
        }
        super.e(canvas);
        canvas.restore();
    }

    public ClippedShapeDrawable(x7.h_2 state) {
        super(state);
    }
	
}
