// Stand-in for Media3's LoudnessCodecController.
package androidx.media3.exoplayer.mediacodec;

public class LoudnessCodecController {
}
