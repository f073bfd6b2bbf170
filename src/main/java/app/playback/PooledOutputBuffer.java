package app.playback;

import decoding.BufferPool;

/** Output buffer that hands itself back to its source when run. */
public final class PooledOutputBuffer extends OutputBuffer {

    /**
     * Pool that gets this buffer back each time run is called.
     */
    public final BufferPool source;

    public PooledOutputBuffer(BufferPool source) {
        this.source = source;
    }

    @Override
    public final void run() {
        source.release(this);
    }
}
