// Stand-in for Media3's AsynchronousMediaCodecAdapter (R8 name): configures and starts its codec.
package o2;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer;

public class c_2 {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final AsynchronousMediaCodecBufferEnqueuer enqueuer;
    public final LoudnessCodecController loudnessController;

    public c_2(MediaCodec codec, HandlerThread callbackThread, AsynchronousMediaCodecBufferEnqueuer enqueuer, LoudnessCodecController loudnessController) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.enqueuer = enqueuer;
        this.loudnessController = loudnessController;
    }

    /** initialize: configures and starts the codec. */
    public static void q(c_2 adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        // Media3 also registers the codec callback on callbackThread and starts the enqueuer; this
        // stub only configures and starts the codec.
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.codec.start();
    }

    /** release. */
    public void a() {
        codec.release();
    }
}
