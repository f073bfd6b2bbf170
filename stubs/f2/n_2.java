// Stand-in for Media3's ExoPlayer.Builder (R8 name).
package f2;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class n_2 {
    public final Context context;
    public DefaultMediaSourceFactory mediaSourceFactory;
    public DefaultTrackSelector trackSelector;

    public n_2(Context context) {
        this.context = context;
    }

    /** setMediaSourceFactory. */
    public n_2 b(DefaultMediaSourceFactory factory) {
        mediaSourceFactory = factory;
        return this;
    }

    /** setTrackSelector. */
    public n_2 c(DefaultTrackSelector selector) {
        trackSelector = selector;
        return this;
    }

    /** build. */
    public ExoPlayerImpl a() {
        // Media3 lets a builder build only once and then throws; this never checks.
        return new ExoPlayerImpl(this);
    }
}
