// Stand-in for Material's MaterialShapeDrawable: a plain rectangle drawable.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import x7.h_2;

public class MaterialShapeDrawable extends Drawable {
    /** drawableState. */
    public final h_2 n;
    /** pathDirty, strokePathDirty. */
    public boolean r, s;

    public MaterialShapeDrawable(h_2 state) {
        this.n = state;
    }

    /** draw. */
    public void e(Canvas canvas) {
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws nothing; Material fills and strokes the shape.
        e(canvas);
    }

    /**
     * Alpha and colour filter are ignored here.
     */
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
