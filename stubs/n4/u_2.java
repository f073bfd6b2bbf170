// Stand-in for Media3's MediaSession (R8 name): keeps its player until released.
package n4;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class u_2 {
    public final Context context;
    public final androidx.media3.common.Player player;
    public final l6.g0_2 callback;
    /** The BitmapLoader (k2.g_2). */
    public final Object bitmapLoader;
    public boolean released;

    public u_2(Context context, androidx.media3.common.Player player, List customLayout, List mediaButtonPreferences,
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
