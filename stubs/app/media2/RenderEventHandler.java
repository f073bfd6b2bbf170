// Stand-in for Media3's VideoRendererEventListener.EventDispatcher (renamed).
package app.media2;

import android.os.Handler;

public class RenderEventHandler {
    /** Null when no listener is registered. */
    public Handler handler;
    /** Told of the first rendered frame: surface and time. */
    public java.util.function.BiConsumer<Object, Long> listener;
}
