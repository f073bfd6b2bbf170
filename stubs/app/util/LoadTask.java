// Stand-in for Media3's SntpClient load callback holder (renamed): callback hears the outcome.
package app.util;

import java.io.IOException;

public class LoadTask {
    public final Callback callback;

    public LoadTask(Callback callback) {
        this.callback = callback;
    }

    /** The time is known: tells the callback. */
    public void onComplete() {
        callback.onComplete();
    }

    /** SntpClient.InitializationCallback. */
    public interface Callback {
        void onComplete();

        void onError(IOException error);
    }
}
