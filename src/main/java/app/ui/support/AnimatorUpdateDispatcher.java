/*
 * Hands each frame of a ValueAnimator to one of four widget updates, chosen by the kind given at
 * construction. Kind 0 passes a float to a text input layout, kind 1 sets a collapsing toolbar's
 * scrim alpha, kind 2 writes a float into a bottom sheet's shape drawable state, and any other
 * kind fades a fast scroller's two drawables. The target must be the type its kind expects, or the
 * cast throws.
 */
package app.ui.support;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
	
    public final int kind;
    public final Object target;

	public AnimatorUpdateDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		
		switch (this.kind) {
			case 0:
			TextInputLayout textInputLayout = (TextInputLayout) this.target;
			textInputLayout.I0.A((Float)valueAnimator.getAnimatedValue());
			return;
			
			
			
			case 1:
			CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
			// Kind 1 expects an Integer-valued animator; a Float animator here would throw
			// ClassCastException.
			int i2 = ((Integer)valueAnimator.getAnimatedValue()).intValue();
			collapsingToolbarLayout.setScrimAlpha(i2);
			return;
			
			
			
			case 2:
			final BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
			float f = (Float)valueAnimator.getAnimatedValue();
			MaterialShapeDrawable shapeDrawable = behavior.j;
			// Without a shape drawable the frame is ignored.
			if (shapeDrawable != null) {
				x7.h_2 state = shapeDrawable.n;
				// The drawable is only marked dirty and redrawn when the value actually changes,
				// so repeated equal frames cost nothing.
				if (state.i != f) {
					state.i = f;
					shapeDrawable.r = true;
					shapeDrawable.s = true;
					shapeDrawable.invalidateSelf();
				}
			}
			return;
			
			
			
			default:
			u4.q_2 fastScroller = (u4.q_2) this.target;
			// The animated fraction is scaled to a 0–255 alpha, and the cast truncates, e.g. 0.5
			// gives 127.5 and then 127.
			float f2 = ((Float)valueAnimator.getAnimatedValue()).floatValue() * 255f;
			int i10 = (int)f2;
			fastScroller.c.setAlpha(i10);
			fastScroller.d.setAlpha(i10);
			fastScroller.s.invalidate();
			return;
		}
	}
}
