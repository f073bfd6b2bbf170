// Stand-in for Media3's FlacStreamMetadata (R8-merged name).
package extractor;

/** Sample rate and length of a FLAC stream. */
public class StreamInfo {
    public int sampleRate;
    public long totalSamples;
}
