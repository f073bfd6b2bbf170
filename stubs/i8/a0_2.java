// Stand-in for Guava's MoreExecutors.ListeningDecorator (R8 name): runs tasks on its executor and
// hands back futures that take listeners.
package i8;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class a0_2 implements z_2 {
    public final ExecutorService delegate;

    public a0_2(ExecutorService delegate) {
        this.delegate = delegate;
    }

    /** submit(callable). */
    public <V> y_2<V> c(Callable<V> task) {
        p_2<V> future = new p_2<>();
        delegate.execute(() -> {
            try {
                future.k(task.call());
            } catch (Throwable e) {
                future.l(e);
            }
        });
        return future;
    }
}
