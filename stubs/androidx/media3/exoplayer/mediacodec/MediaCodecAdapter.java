// Stand-in for Media3's MediaCodecAdapter: only its nested Factory is named.
package androidx.media3.exoplayer.mediacodec;

import java.io.IOException;
import o2.c_2;

public interface MediaCodecAdapter {
    /** Stand-in for Media3's MediaCodecAdapter.Factory. */
    public interface Factory {
        /** createAdapter(configuration). */
        c_2 n(ea.a_2 configuration) throws IOException;
    }
}
