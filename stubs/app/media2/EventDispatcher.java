// Stand-in for Media3's AudioRendererEventListener/VideoRendererEventListener.EventDispatcher
// (renamed): the handler events are posted on and the listener they reach.
package app.media2;

import android.os.Handler;

public class EventDispatcher {
    /** Null when nobody listens; events are then dropped. */
    public final Handler handler;
    public final f2.b0_2 listener;

    public EventDispatcher(Handler handler, f2.b0_2 listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
