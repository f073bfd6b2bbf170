// Stand-in for Guava AbstractFuture / SettableFuture (renamed): value holds the result, a
// FailureResult or a CancelledMarker once done.
package async;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture implements futures.ListenableResult {
    private static final Object NULL = new Object();
    public volatile Object value;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable t) {
        return complete(new FailureResult(t));
    }

    /** Stores v as the final value unless already done, then wakes waiters and runs listeners. */
    public boolean complete(Object v) {
        ArrayList<Object[]> run;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = v;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        // An executor that throws here stops the remaining listeners and reaches the caller; Guava
        // catches and logs such exceptions and runs every listener.
        for (Object[] l : run) {
            ((Executor) l[1]).execute((Runnable) l[0]);
        }
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledMarker(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledMarker;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    /**
     * Unlike Guava, this does not report a pending interrupt when the value is already set.
     */
    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return unwrap(value);
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return unwrap(value);
    }

    private static Object unwrap(Object v) throws ExecutionException {
        if (v instanceof CancelledMarker) {
            throw new CancellationException("Task was cancelled.");
        }
        if (v instanceof FailureResult) {
            throw new ExecutionException(((FailureResult) v).exception);
        }
        return v == NULL ? null : v;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {runnable, executor});
                return;
            }
        }
        executor.execute(runnable);
    }
}
