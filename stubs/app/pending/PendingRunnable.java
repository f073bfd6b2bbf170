// Stand-in for a library run-once holder (renamed): runnable is cleared once it has run.
package app.pending;

public class PendingRunnable {
    public Runnable runnable;

    public PendingRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
