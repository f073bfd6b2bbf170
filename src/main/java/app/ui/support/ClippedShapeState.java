/*
 * Constant state for ClippedShapeDrawable that carries the rectangle to cut out alongside the
 * shape appearance. The copy constructor shares the same RectF object rather than copying it, so a
 * change to one state's bounds shows in the other.
 */
package app.ui.support;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ClippedShapeState extends x7.h_2 {
	
    public final RectF clipBounds;

    public ClippedShapeState(ShapeAppearanceModel appearance, RectF rectF) {
        super(appearance);
        this.clipBounds = rectF;
    }

    public ClippedShapeState(ClippedShapeState clippedShapeState) {
        super(clippedShapeState);
        this.clipBounds = clippedShapeState.clipBounds;
    }

    @Override
    public final Drawable newDrawable() {
		
        ClippedShapeDrawable clippedShapeDrawable = new ClippedShapeDrawable(this);
        // The drawable reads its bounds from clipState when drawing, so this link has to be set
        // before the first draw.
        clippedShapeDrawable.clipState = this;
        clippedShapeDrawable.invalidateSelf();
        return clippedShapeDrawable;
    }
}
