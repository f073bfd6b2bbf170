// Stand-in for Leanback's ObjectAdapter; the playback screen's controls row adapter.
package androidx.leanback.widget;

import java.util.ArrayList;

public class ObjectAdapter {
    /** The adapter's observable. */
    public final Observable a = new Observable();

    /** Tells the observers of an ObjectAdapter that items changed. */
    public static class Observable {
        public final ArrayList<Runnable> observers = new ArrayList<>();

        /** notifyItemRangeChanged. */
        public void d(int positionStart, int itemCount) {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }
    }
}
