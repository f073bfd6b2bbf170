// Stand-in for Media3's ExoPlayer interface; the callers cast it to ExoPlayerImpl.
package androidx.media3.exoplayer;

import androidx.media3.common.Player;

public interface ExoPlayer extends Player {
}
