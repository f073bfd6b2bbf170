// Stand-in for Media3's Tracks.Group (R8 name).
package w1;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

/** A track group and which of its tracks are selected. */
public final class n1_2 {
    /** Number of tracks. */
    public final int a;
    public final TrackGroup b;
    /** Selected flag per track. */
    public final boolean[] e;

    public n1_2(TrackGroup group, boolean[] selected) {
        a = group.a;
        b = group;
        e = selected.clone();
    }

    /** getTrackFormat. */
    public Format a(int index) {
        return b.formats[index];
    }
}
