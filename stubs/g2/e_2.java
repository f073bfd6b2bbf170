// Stand-in for Media3's DefaultAnalyticsCollector (R8 name): hands player events to its listeners.
package g2;

import android.os.SystemClock;

import java.util.function.Consumer;

public class e_2 {
    /** MediaPeriodQueueTracker. */
    public static class Tracker {
        /** readingMediaPeriod (a v2.b0_2), or null. */
        public Object f;
    }

    public final Tracker p = new Tracker();
    public final z1.o_2<Object> listeners = new z1.o_2<>();

    /** generateEventTime for a period. */
    public a_2 S(v2.b0_2 mediaPeriodId) {
        return new a_2(SystemClock.elapsedRealtime(), mediaPeriodId);
    }

    /** sendEvent: eventFlag names the event; every listener gets it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void W(a_2 eventTime, int eventFlag, Consumer event) {
        listeners.send(event);
    }
}
