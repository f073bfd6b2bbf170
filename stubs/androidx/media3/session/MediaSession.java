// Stand-in for Media3's MediaSession: keeps its player until released.
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import androidx.media3.common.Player;

public final class MediaSession {
    public final Context context;
    public final Player player;
    public final l6.g0_2 callback;
    /** The BitmapLoader (k2.g_2). */
    public final Object bitmapLoader;
    public boolean released;

    /**
     * The three lists and both bundles are ignored here, unlike Media3's session.
     */
    public MediaSession(Context context, Player player, List customLayout, List mediaButtonPreferences,
            List commandButtonsForMediaItems, l6.g0_2 callback, Bundle tokenExtras, Bundle sessionExtras,
            Object bitmapLoader) {
        this.context = context;
        this.player = player;
        this.callback = callback;
        this.bitmapLoader = bitmapLoader;
    }

    /** release. */
    public void a() {
        released = true;
    }
}
