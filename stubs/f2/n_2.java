// Stand-in for Media3's ExoPlayer.Builder (R8 name).
package f2;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayerImpl;

public final class n_2 {
    public final Context context;
    public v2.p_2 mediaSourceFactory;
    public androidx.media3.exoplayer.trackselection.DefaultTrackSelector trackSelector;

    public n_2(Context context) {
        this.context = context;
    }

    /** setMediaSourceFactory. */
    public n_2 b(v2.p_2 factory) {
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
