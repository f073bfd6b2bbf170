// Stand-in for Media3 UI's PlayerControlView.TrackInformation (R8 name).
package p4;

public class m_2 {
    /** The track group. */
    public final w1.n1_2 a;
    /** The track's index in the group. */
    public final int b;
    /** The track's name. */
    public final String c;

    public m_2(w1.n1_2 group, int trackIndex, String trackName) {
        a = group;
        b = trackIndex;
        c = trackName;
    }
}
