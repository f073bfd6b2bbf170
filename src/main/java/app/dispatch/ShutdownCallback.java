/*
 * Wraps a DownloadHelper: both onError and onLoaded forward to the delegate and then shut the
 * executor down. Because the shutdown is in finally, it runs even when the delegate throws. Case 0
 * of DispatchRunnable uses this so the pool it hands to the loader is stopped after loading ends.
 */
package app.dispatch;

import loading.DownloadHelper;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownCallback extends DownloadHelper {
    public final ThreadPoolExecutor executor;
    public final DownloadHelper delegate;

    public ShutdownCallback(DownloadHelper delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable th) {
        try {
            delegate.onError(th);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(EmojiMetadataRepo repo) {
        try {
            delegate.onLoaded(repo);
        } finally {
            executor.shutdown();
        }
    }
}
