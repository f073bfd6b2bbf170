// Stand-in for an R8-merged Media3 class; kind 12 is the AdaptiveTrackSelection.Factory handed to DefaultTrackSelector.
package t3;

public final class d_2 {
    /** Which merged class this is. */
    public final int m;

    public d_2(int kind) {
        m = kind;
    }
}
