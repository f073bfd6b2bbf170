// Stand-in for an AndroidX listener notifier (renamed): event 4 runs each queued runnable.
package app.fragment;

import java.util.ArrayList;

public final class EventNotifier {
    private EventNotifier() {
    }

    /** Tells every entry of the list of the event; Runnable entries are run. */
    public static void dispatch(int event, ArrayList listeners) {
        for (Object listener : new ArrayList<Object>(listeners)) {
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}
