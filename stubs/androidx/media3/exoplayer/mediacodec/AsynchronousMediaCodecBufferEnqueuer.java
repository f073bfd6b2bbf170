// Stand-in for Media3's AsynchronousMediaCodecBufferEnqueuer.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.os.HandlerThread;

public class AsynchronousMediaCodecBufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;

    /**
     * Only stores both arguments, unlike Media3's enqueuer, which queues codec input on that
     * thread.
     */
    public AsynchronousMediaCodecBufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }
}
