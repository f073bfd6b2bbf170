// Stand-in for Media3 HLS HlsMediaPeriod's playlist listener (R8 name): o holds the media source.
package l2;

public class q_2 {
    /** Its n is the HlsMediaSource (an androidx.media3.exoplayer.hls.HlsMediaSource). */
    public final f1.b0_2 o;

    public q_2(f1.b0_2 owner) {
        this.o = owner;
    }
}
