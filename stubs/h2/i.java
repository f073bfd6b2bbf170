// Stand-in for a Media3 audio-renderer event post (R8-merged lambda); kind picks the event.
package h2;

import app.media2.EventDispatcher;

public class i implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object event;
    public final int kind;

    public i(EventDispatcher dispatcher, Object event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    /** The stand-in renderer listener has no audio-track callbacks to call. */
    @Override
    public void run() {
    }
}
