// Stand-in for a library task queue (renamed): queued runnables run in order when drained.
package app.pending;

import java.util.ArrayDeque;

public class RunnableHelper {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /** Runs every queued runnable, including ones queued while draining. */
    public static void drain(RunnableHelper helper) {
        Runnable next;
        while ((next = helper.queue.poll()) != null) {
            next.run();
        }
    }
}
