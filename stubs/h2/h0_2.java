// Stand-in for Media3's MediaCodecAudioRenderer (R8 name): its event dispatcher.
package h2;

import app.media2.EventDispatcher;

public class h0_2 {
    /** eventDispatcher. */
    public final EventDispatcher U0;

    public h0_2(EventDispatcher eventDispatcher) {
        this.U0 = eventDispatcher;
    }
}
