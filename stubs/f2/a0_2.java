// Stand-in for the Media3 video-size-changed listener event (R8-merged lambda).
package f2;

import java.util.function.Consumer;

import w1.v0_2;

public class a0_2 implements Consumer<v0_2> {
    public final Object videoSize;

    public a0_2(Object videoSize) {
        this.videoSize = videoSize;
    }

    /** Player.Listener.onVideoSizeChanged; the stand-in listener has no such callback. */
    @Override
    public void accept(v0_2 listener) {
    }
}
