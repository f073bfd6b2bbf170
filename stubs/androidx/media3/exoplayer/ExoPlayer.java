// Stand-in for Media3's ExoPlayer interface; the callers cast it to androidx.media3.exoplayer.ExoPlayerImpl.
package androidx.media3.exoplayer;

public interface ExoPlayer extends androidx.media3.common.Player {
}
