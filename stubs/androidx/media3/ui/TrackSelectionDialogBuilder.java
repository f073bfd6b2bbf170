// Stand-in for Media3 UI's TrackSelectionDialogBuilder: what a track dialog is for; f is its apply callback.
package androidx.media3.ui;

import android.content.Context;

import androidx.media3.common.Player;

public class TrackSelectionDialogBuilder {
    public final Context context;
    public final CharSequence title;
    public final int trackType;
    /** The callback that applies the choice to the player. */
    public final f2.p_2 f;

    public TrackSelectionDialogBuilder(Context context, CharSequence title, Player player, int trackType) {
        this.context = context;
        this.title = title;
        this.trackType = trackType;
        f = new f2.p_2(player, trackType);
    }
}
