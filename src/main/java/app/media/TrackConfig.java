/*
 * Immutable record of one track's settings: an id, a Format, and numeric properties for
 * dimensions, channels and sample rate, encoder delay and padding, frame rate, rotation, color and
 * stereo values, and the maximum input size. The constructor stores every argument as given,
 * without checks.
 */
package app.media;

public final class TrackConfig {
    public final int trackId;
    public final Format format;
    public final int width;
    public final int height;
    public final int channels;
    public final int sampleRate;
    public final int encoderDelay;
    public final int encoderPadding;
    /**
     * The only float field; every other field besides format is an int.
     */
    public final float frameRate;
    public final int rotation;
    public final int colorInfo;
    public final int stereoMode;
    public final int maxInputSize;
    public TrackConfig(int trackId, Format format, int width, int height, int channels, int sampleRate, int encoderDelay, int encoderPadding, float frameRate, int rotation, int colorInfo, int stereoMode, int maxInputSize) {
        this.trackId = trackId;
        this.format = format;
        this.width = width;
        this.height = height;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
        this.frameRate = frameRate;
        this.rotation = rotation;
        this.colorInfo = colorInfo;
        this.stereoMode = stereoMode;
        this.maxInputSize = maxInputSize;
    }
}
