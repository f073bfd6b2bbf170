// Stand-in for Media3's MediaItem.LiveConfiguration (R8 name); the defaults only.
package w1;

public final class b0_2 {
    public b0_2(j2.t_2 builder) {
    }
}
