// Stand-in for Media3 HLS HlsMediaSource (R8 name): its playlist tracker.
package l2;

public class k_2 {
    public final m2.c_2 n = new m2.c_2();
}
