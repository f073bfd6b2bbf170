// Stand-in for Media3's PlaylistTimeline (R8 name): one timeline per playlist item.
package f2;

public class n1_2 extends w1.g1_2 {
    /** The items' timelines. */
    public final w1.g1_2[] k;

    public n1_2(w1.g1_2[] timelines) {
        k = timelines;
    }

    @Override
    public boolean p() {
        return k.length == 0;
    }
}
