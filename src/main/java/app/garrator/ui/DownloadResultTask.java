/*
 * Handles the result of a stream fetch started from a list item's download button. It is built
 * with the fetch task, the fetched StreamEntry and a mode, and every mode value runs the same
 * steps. It reads the response's MIME type: for video, audio or application/octet-stream it closes
 * the loading dialog, starts a download of the fetched URL under the item's title and shows a
 * toast. Any other type, or no type at all, closes the dialog and shows an error toast.
 */
package app.garrator.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.UrlFetchTask;

import playlist.ChannelItem;
import http.StreamEntry;
import http.StreamSource;
import download.DownloadHelper;

public final class DownloadResultTask implements Runnable {

    /**
     * run() casts three of this task's fields: callback to the AlertDialog to close, owner to the
     * ListActionHandler whose activity gives the Context, and request to the ChannelItem whose
     * title names the download. Any other type throws ClassCastException.
     */
    public final UrlFetchTask task;
    public final StreamEntry response;
    /**
     * Only 0 has its own case, and the default case repeats those steps, so any int gives the same
     * behaviour.
     */
    public final int mode;

    public DownloadResultTask(UrlFetchTask task, StreamEntry response, int mode) {
        this.mode = mode;
        this.task = task;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AlertDialog dialog = (AlertDialog) this.task.callback;
                ListActionHandler owner = (ListActionHandler) this.task.owner;
                StreamEntry response = this.response;

                // A null content type counts as not downloadable and goes to the error branch
                // below, which still closes the dialog.
                if (response.mediaType.contentType() != null) {
                    Log.i("MIME_TYPE", "Mime Type: " + response.mediaType.contentType().mimeType);
                    // Only audio, video and raw binary content can be downloaded
                    if (response.mediaType.contentType().mimeType.startsWith("video") || response.mediaType.contentType().mimeType.startsWith("audio") || response.mediaType.contentType().mimeType.startsWith("application/octet-stream") ) {
                        // Each of the three branches dismisses the dialog, so it never stays open
                        // once run() has run.
                        dialog.dismiss();
                        // The URL comes from the StreamSource the response was fetched from, not
                        // from the ChannelItem. For example, "video/mp2t" and "audio/mpeg" pass
                        // the prefix test and "text/html" does not.
                        DownloadHelper.startDownload(owner.activity.self, ((StreamSource) response.request.source).url, ((ChannelItem) this.task.request).getTitle());
                        Toast.makeText(owner.activity.self, R.string.downloadingitem_toast, Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(owner.activity.self, R.string.download_error, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(owner.activity.self, R.string.download_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Same steps as case 0, so a new mode needs its own case here.
            default: {
                AlertDialog dialog = (AlertDialog) this.task.callback;
                ListActionHandler owner = (ListActionHandler) this.task.owner;
                StreamEntry response = this.response;

                if (response.mediaType.contentType() != null) {
                    Log.i("MIME_TYPE", "Mime Type: " + response.mediaType.contentType().mimeType);
                    // Only audio, video and raw binary content can be downloaded
                    if (response.mediaType.contentType().mimeType.startsWith("video") || response.mediaType.contentType().mimeType.startsWith("audio") || response.mediaType.contentType().mimeType.startsWith("application/octet-stream") ) {
                        dialog.dismiss();
                        DownloadHelper.startDownload(owner.activity.self, ((StreamSource) response.request.source).url, ((ChannelItem) this.task.request).getTitle());
                        Toast.makeText(owner.activity.self, R.string.downloadingitem_toast, Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(owner.activity.self, R.string.download_error, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(owner.activity.self, R.string.download_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
