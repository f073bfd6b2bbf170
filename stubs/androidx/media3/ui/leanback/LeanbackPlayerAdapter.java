// Stand-in for Media3's LeanbackPlayerAdapter: connects a player to a playback glue.
package androidx.media3.ui.leanback;

import android.content.Context;

import java.util.ArrayList;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.common.Player;

public class LeanbackPlayerAdapter implements Player.Listener {
    public final Context context;
    public final ExoPlayerImpl player;
    public m1.b_2 glue;

    public LeanbackPlayerAdapter(Context context, ExoPlayerImpl player) {
        this.context = context;
        this.player = player;
        player.y.a(this);
    }

    /** isPrepared. */
    public boolean d1() {
        return player.playbackState == 3;
    }

    /** play. */
    public void S() {
        player.j(true);
    }

    public void pause() {
        player.j(false);
    }

    public void seekBy(long offsetMs) {
        player.seekTo(player.currentIndex, Math.max(0, player.w() + offsetMs), false);
    }

    /** onPlaybackStateChanged: tells the host when buffering, and the glue's waiting callbacks when prepared. */
    @Override
    public void z(int playbackState) {
        if (glue != null && glue.m != null) {
            glue.m.n.F0(playbackState == 2);
        }
        if (glue != null && glue.n != null) {
            for (Object callback : new ArrayList<>(glue.n)) {
                ((m1.c_2) callback).a(glue);
            }
        }
    }
}
