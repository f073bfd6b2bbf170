// Stand-in for Media3's TrackGroup.
package androidx.media3.common;


/** Formats of one track group, all of one track type. */
public final class TrackGroup {
    /** Number of formats. */
    public final int a;
    /** Track type: 1 audio, 2 video, 3 text. */
    public final int c;
    public final Format[] formats;

    public TrackGroup(int type, Format... formats) {
        a = formats.length;
        c = type;
        this.formats = formats.clone();
    }
}
