// Stand-in for the Media3 video-size-changed listener event (R8-merged lambda).
package f2;

import java.util.function.Consumer;

import androidx.media3.common.Player;

public class a0_2 implements Consumer<Player.Listener> {
    public final Object videoSize;

    public a0_2(Object videoSize) {
        this.videoSize = videoSize;
    }

    /** Player.Listener.onVideoSizeChanged; the stand-in listener has no such callback. */
    @Override
    public void accept(Player.Listener listener) {
    }
}
