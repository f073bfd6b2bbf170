// Stand-in for RecyclerView's FastScroller (R8 name): z animates the fade, A is the animation state.
package u4;

import android.animation.ValueAnimator;

public class q_2 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
    /** 0 none, 1 fading in, 2 shown, 3 fading out. */
    public int A;
    /** The thumb and track drawables. */
    public android.graphics.drawable.Drawable c, d;
    /** The RecyclerView. */
    public android.view.View s;
}
