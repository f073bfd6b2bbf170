// Stand-in for Media3's SimpleDecoder output-buffer release (R8-merged name).
package decoding;

import app.playback.OutputBuffer;

/** Takes back output buffers that are no longer used. */
public interface BufferPool {
    void release(OutputBuffer buffer);
}
