// Stand-in for Media3's ListenerSet (R8 name).
package z1;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/** Listeners in the order they were added; each is held once. */
public final class o_2<T> {
    public final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    /** add. */
    public void a(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    /** sendEvent(eventFlag, event): eventFlag names the event. */
    public void e(int eventFlag, Consumer<T> event) {
        send(event);
    }

    /** Tells every listener now, in order. */
    public void send(Consumer<T> event) {
        for (T listener : listeners) {
            event.accept(listener);
        }
    }
}
