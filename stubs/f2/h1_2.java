// Stand-in for Media3's PlaybackInfo (R8 name).
package f2;

public class h1_2 {
    /** timeline. */
    public final w1.g1_2 a;
    /** periodId. */
    public final v2.b0_2 b;
    /** requestedContentPositionUs. */
    public final long d;
    /** positionUs. */
    public final long s;

    public h1_2(w1.g1_2 timeline, v2.b0_2 periodId, long requestedContentPositionUs, long positionUs) {
        a = timeline;
        b = periodId;
        d = requestedContentPositionUs;
        s = positionUs;
    }
}
