// Stand-in for Media3 UI's TrackSelectionDialogBuilder default callback (R8 name): the player and track type it applies to.
package f2;

import androidx.media3.common.Player;

public final class p_2 {
    /** The player (a Player). */
    public final Object o;
    /** The track type: 1 audio, 3 text. */
    public final int n;

    public p_2(Object player, int trackType) {
        o = player;
        n = trackType;
    }
}
