// Stand-in for an R8-merged Media3 class; kind 4 is the default MediaSession.Callback.
package l6;

public final class g0_2 {
    /** Which merged class this is. */
    public final int m;

    public g0_2(int kind) {
        m = kind;
    }
}
