// Stand-in for Media3's ExoPlayerImplInternal.PlaybackInfoUpdate (R8 name).
package f2;

public class k0_2 {
    /** operationAcks. */
    public int b;
    /** positionDiscontinuity. */
    public boolean d;
    /** discontinuityReason. */
    public int e;
    /** playbackInfo (an h1_2). */
    public Object f;
}
