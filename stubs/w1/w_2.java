// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder (R8 name); nothing is clipped.
package w1;

public final class w_2 {
}
