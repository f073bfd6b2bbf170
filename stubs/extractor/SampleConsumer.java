// Stand-in for Media3's ReorderingSeiMessageQueue.SeiConsumer (R8-merged name).
package extractor;

import util.ByteSource;

/** Receives SEI message data for a presentation time. */
public interface SampleConsumer {
    void applySync(long timeUs, ByteSource data);
}
