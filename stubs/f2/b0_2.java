// Stand-in for Media3's ExoPlayerImpl.ComponentListener (R8 name): renderer callbacks into the
// player.
package f2;

import androidx.media3.exoplayer.ExoPlayerImpl;

public class b0_2 {
    public final ExoPlayerImpl m;

    public b0_2(ExoPlayerImpl player) {
        this.m = player;
    }
}
