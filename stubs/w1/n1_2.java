// Stand-in for Media3's Tracks.Group (R8 name).
package w1;

/** A track group and which of its tracks are selected. */
public final class n1_2 {
    /** Number of tracks. */
    public final int a;
    public final h1_2 b;
    /** Selected flag per track. */
    public final boolean[] e;

    public n1_2(h1_2 group, boolean[] selected) {
        a = group.a;
        b = group;
        e = selected.clone();
    }

    /** getTrackFormat. */
    public q_2 a(int index) {
        return b.formats[index];
    }
}
