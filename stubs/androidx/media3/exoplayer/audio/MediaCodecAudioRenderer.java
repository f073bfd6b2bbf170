// Stand-in for Media3's MediaCodecAudioRenderer: its event dispatcher.
package androidx.media3.exoplayer.audio;

import app.media2.EventDispatcher;

public class MediaCodecAudioRenderer {
    /** eventDispatcher. */
    public final EventDispatcher U0;

    public MediaCodecAudioRenderer(EventDispatcher eventDispatcher) {
        this.U0 = eventDispatcher;
    }
}
