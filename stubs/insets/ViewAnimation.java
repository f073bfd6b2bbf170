// Stand-in for AndroidX core's WindowInsetsAnimationCompat (renamed).
package insets;

/**
 * Holds no interpolator or alpha, unlike WindowInsetsAnimationCompat.
 */
public class ViewAnimation {
    public final int typeMask;
    public final long durationMillis;
    public float fraction;

    public ViewAnimation(int typeMask, long durationMillis) {
        this.typeMask = typeMask;
        this.durationMillis = durationMillis;
    }
}
