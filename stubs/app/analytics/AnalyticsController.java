// Stand-in for Media3's DefaultAnalyticsCollector (renamed): event times, listeners and release.
package app.analytics;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class AnalyticsController {
    /** What is released after the final event (the listener set). */
    public interface Releasable {
        void release();
    }

    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public Releasable releasable = listeners::clear;

    /** generateCurrentPlayerMediaPeriodEventTime. */
    public g2.a_2 createEventTime() {
        return new g2.a_2(SystemClock.elapsedRealtime(), null);
    }

    /** sendEvent: eventId names the event; every listener gets it. */
    public void notifyListeners(g2.a_2 eventTime, int eventId, Consumer<Object> event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }
}
