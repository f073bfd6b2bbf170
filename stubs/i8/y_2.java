// Stand-in for Guava's ListenableFuture (R8 name).
package i8;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface y_2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
