// Stand-in for Material's MaterialShapeDrawable.MaterialShapeDrawableState (R8 name).
package x7;

import android.graphics.drawable.Drawable;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Holds only the shape appearance and interpolation, while Material's state also carries colours,
 * stroke, elevation and other drawing settings.
 */
public class h_2 extends Drawable.ConstantState {
    public final ShapeAppearanceModel appearance;
    /** interpolation. */
    public float i = 1f;

    public h_2(ShapeAppearanceModel appearance) {
        this.appearance = appearance;
    }

    public h_2(h_2 other) {
        this.appearance = other.appearance;
        this.i = other.i;
    }

    @Override
    public Drawable newDrawable() {
        return new MaterialShapeDrawable(this);
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
