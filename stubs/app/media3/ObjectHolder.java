// Stand-in for AndroidX core's WindowInsetsAnimationCompat.BoundsCompat (renamed).
package app.media3;

public class ObjectHolder {
    /** The lower and upper bounds, as insets objects. */
    public final Object lowerBound;
    public final Object upperBound;

    public ObjectHolder(Object lowerBound, Object upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
