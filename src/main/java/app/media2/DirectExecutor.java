/*
 * Executor whose behaviour is fixed by mode at construction: mode 0 drops every submitted task,
 * and any other mode runs it at once on the calling thread.
 */
package app.media2;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int mode;

    public DirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0:
                // mode 0 discards the task
                break;
            default:
                command.run();
                break;
        }
    }

    private void enqueue(Runnable command) {
        // no-op
    }
}
