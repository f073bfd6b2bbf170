package tracks;

import androidx.media3.common.Format;

/**
 * One track of the player's current tracks: its group, its index within the group, its format and
 * whether it is selected.
 */
public final class TrackInfo {
    public boolean selected;
    public w1.n1_2 group;
    public Format format;
    public int index;
}
