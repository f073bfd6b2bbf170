// Stand-in for Media3's Loader.Callback (renamed).
package app.holder;

import java.io.IOException;

import app.loader.LoadAction;

public interface BaseHolder {
    void onLoadStarted(LoadData loadData, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

    void onLoadCompleted(LoadData loadData, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(LoadData loadData, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadAction onLoadError(LoadData loadData, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
