// Stand-in for Media3 session's PlayerWrapper (renamed): its media item queue and the session tasks it runs.
package session;

import java.util.ArrayList;
import java.util.List;

public class PlayerHolder {
    /** The media items of the wrapped player. */
    public static final class Queue {
        public final ArrayList<Object> items = new ArrayList<>();

        /** setMediaItems. */
        public void replaceItems(List items) {
            this.items.clear();
            this.items.addAll(items);
        }

        /** addMediaItems(index, items). */
        public void insertItems(int index, List items) {
            this.items.addAll(Math.min(index, this.items.size()), items);
        }
    }

    public final Queue queue = new Queue();
    /** Tasks handed to the session, in order. */
    public final ArrayList<SessionTask> dispatched = new ArrayList<>();

    public void dispatch(SessionTask task) {
        dispatched.add(task);
    }
}
