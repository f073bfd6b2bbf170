// Stand-in for Media3's video-sink host (renamed): its listener and its pending-frame queue.
package app.media2;

import java.util.ArrayDeque;

public class ComponentHost {
    /** VideoSink.Listener. */
    public interface Controller {
        void onStart();

        void onStop();

        void onVideoSizeChanged(Object videoSize);
    }

    /** Frames waiting to be released. */
    public static class Queue {
        public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

        /** Releases every waiting frame now. */
        public void flush() {
            Runnable next;
            while ((next = pending.poll()) != null) {
                next.run();
            }
        }
    }

    public Controller controller;
    public final Queue queue = new Queue();
}
