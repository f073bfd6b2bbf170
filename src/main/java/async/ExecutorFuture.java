/*
 * A future that also accepts listeners run on a given executor.
 */
package async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
