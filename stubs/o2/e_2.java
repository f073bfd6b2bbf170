// Stand-in for Media3's AsynchronousMediaCodecBufferEnqueuer (R8 name).
package o2;

import android.media.MediaCodec;
import android.os.HandlerThread;

public class e_2 {
    public final MediaCodec codec;
    public final HandlerThread thread;

    public e_2(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }
}
