// Stand-in for Media3's TrackGroup (R8 name).
package w1;

/** Formats of one track group, all of one track type. */
public final class h1_2 {
    /** Number of formats. */
    public final int a;
    /** Track type: 1 audio, 2 video, 3 text. */
    public final int c;
    public final q_2[] formats;

    public h1_2(int type, q_2... formats) {
        a = formats.length;
        c = type;
        this.formats = formats.clone();
    }
}
