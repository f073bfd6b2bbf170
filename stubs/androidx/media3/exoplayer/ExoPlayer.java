// Stand-in for Media3's ExoPlayer interface; the callers cast it to f2.e0_2.
package androidx.media3.exoplayer;

public interface ExoPlayer extends w1.x0_2 {
}
