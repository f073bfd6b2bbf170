// Stand-in for Media3's MediaItem.ClippingProperties (R8 name); nothing is clipped.
package w1;

public final class y_2 {
    public y_2(w_2 builder) {
    }
}
