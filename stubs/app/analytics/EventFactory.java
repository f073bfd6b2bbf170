// Stand-in for a Media3 analytics event with no payload (R8-merged lambda); kind picks the event.
package app.analytics;

import java.util.function.Consumer;

public class EventFactory implements Consumer<Object> {
    public final int kind;

    public EventFactory(int kind) {
        this.kind = kind;
    }

    /** The stand-in analytics listeners have no callbacks to call. */
    @Override
    public void accept(Object listener) {
    }
}
