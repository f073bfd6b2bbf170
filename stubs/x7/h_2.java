// Stand-in for Material's MaterialShapeDrawable.MaterialShapeDrawableState (R8 name).
package x7;

import android.graphics.drawable.Drawable;

public class h_2 extends Drawable.ConstantState {
    public final q_2 appearance;
    /** interpolation. */
    public float i = 1f;

    public h_2(q_2 appearance) {
        this.appearance = appearance;
    }

    public h_2(h_2 other) {
        this.appearance = other.appearance;
        this.i = other.i;
    }

    @Override
    public Drawable newDrawable() {
        return new j_2(this);
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
