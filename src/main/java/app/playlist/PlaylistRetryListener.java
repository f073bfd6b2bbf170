/*
 * Callbacks for a refresh, and a boolean retry decision per URI and error.
 */
package app.playlist;

import android.net.Uri;

public interface PlaylistRetryListener {
	void onRefresh();
	boolean shouldRetry(Uri uri, e6.i errorInfo, boolean force);
}
