// Stand-in for Material's CutoutDrawable base (under another name): a shape drawable with
// the cutout state.
package app.ui.support;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BaseHolder extends MaterialShapeDrawable {
    public ClippedShapeState clipState;

    public BaseHolder(x7.h_2 state) {
        super(state);
    }
}
