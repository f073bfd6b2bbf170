// Stand-in for Media3's ExoPlayer.Builder (R8 name).
package f2;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayerImpl;

public final class n_2 {
    public final Context context;
    public androidx.media3.exoplayer.source.DefaultMediaSourceFactory mediaSourceFactory;
    public androidx.media3.exoplayer.trackselection.DefaultTrackSelector trackSelector;

    public n_2(Context context) {
        this.context = context;
    }

    /** setMediaSourceFactory. */
    public n_2 b(androidx.media3.exoplayer.source.DefaultMediaSourceFactory factory) {
        mediaSourceFactory = factory;
        return this;
    }

    /** setTrackSelector. */
    public n_2 c(androidx.media3.exoplayer.trackselection.DefaultTrackSelector selector) {
        trackSelector = selector;
        return this;
    }

    /** build. */
    public ExoPlayerImpl a() {
        return new ExoPlayerImpl(this);
    }
}
