/*
 * Runnable with an empty body whose owner thread can be recorded through the synchronizer base
 * class; its string form is the string form of the host it wraps.
 */
package async;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final ExecutorHost host;

    public OwnedRunnable(ExecutorHost executorHost) {
        this.host = executorHost;
    }

    public static void assignOwner(OwnedRunnable ownedRunnable, Thread thread) {
        ownedRunnable.setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.host.toString();
    }
}
