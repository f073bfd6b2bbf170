// Stand-in for AndroidX's SerialExecutor (R8 name): runs its tasks one at a time, in order.
package h;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class r_2 implements Executor {
    private final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public r_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            // The same step as TaskDispatcher 17: run the command, then a() for the next one.
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    a();
                }
            });
            if (active == null) {
                a();
            }
        }
    }

    /** scheduleNext. */
    public void a() {
        synchronized (lock) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
