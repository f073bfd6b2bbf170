// Stand-in for Media3's ExoPlayerImpl.MediaSourceHolderSnapshot (R8 name).
package f2;

public class d0_2 {
    /** timeline. */
    public w1.g1_2 c;
}
