// Stand-in for Media3's AudioSink.AudioTrackConfig (R8 name).
package h2;

/**
 * Omits Media3's tunneling, offload, bufferSize.
 */
public class k_2 {
    public final int encoding;
    public final int sampleRate;
    public final int channelConfig;

    public k_2(int encoding, int sampleRate, int channelConfig) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
    }
}
