// Stand-in for Media3's HandlerWrapper on the playback thread (renamed).
package app.util;

import android.os.Handler;

public class PlaybackThread {
    public final Handler handler;

    public PlaybackThread(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
