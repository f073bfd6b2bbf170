// Stand-in for Media3's ExoPlayer.Builder (R8 name).
package f2;

import android.content.Context;

public final class n_2 {
    public final Context context;
    public v2.p_2 mediaSourceFactory;
    public y2.q_2 trackSelector;

    public n_2(Context context) {
        this.context = context;
    }

    /** setMediaSourceFactory. */
    public n_2 b(v2.p_2 factory) {
        mediaSourceFactory = factory;
        return this;
    }

    /** setTrackSelector. */
    public n_2 c(y2.q_2 selector) {
        trackSelector = selector;
        return this;
    }

    /** build. */
    public e0_2 a() {
        return new e0_2(this);
    }
}
