/*
 * Once a fetch has produced a StreamEntry, run turns its content type into either a system
 * download or an error toast. The constructor only stores the task, the response and a mode, and
 * run reads the progress dialog, the owner activity and the ChannelItem back out of the task when
 * it runs. Both switch branches carry out the same steps, so the mode value does not change the
 * outcome.
 */
package app.garrator.ui;

import android.util.Log;
import android.widget.Toast;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.FilteredUsagiCoreListActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.UrlFetchTask;

import download.DownloadHelper;
import compat.ProgressDialog;
import playlist.ChannelItem;
import http.MediaTypeInfo;
import http.StreamEntry;
import http.StreamSource;

/**
 * Posted after a request for the task's item. It starts a download only when the response
 * looks like media, and the dialog is dismissed on every path. The task's dialog must be a
 * ProgressDialog and its activity a FilteredUsagiCoreListActivity.
 */
public final class DownloadStarter implements Runnable {
    /**
     * Picks the switch branch in run; 0 and every other value lead to identical steps.
     */
    public final int mode;
    public final UrlFetchTask task;
    /**
     * Supplies both the content type that is tested and the request whose URL gets downloaded.
     */
    public final StreamEntry response;

    public DownloadStarter(UrlFetchTask task, StreamEntry response, int mode) {
        this.mode = mode;
        this.task = task;
        this.response = response;
    }

    @Override
    public final void run() {
        ProgressDialog dialog;
        FilteredUsagiCoreListActivity activity;
        StreamEntry response;
        MediaTypeInfo mediaType;
        switch (this.mode) {
            case 0:
                // These casts throw ClassCastException if the task was built with another callback
                // or owner type.
                dialog = (ProgressDialog) this.task.callback;
                activity = (FilteredUsagiCoreListActivity) this.task.owner;
                response = this.response;
                mediaType = response.mediaType;
                // A null content type skips the prefix test and goes straight to the error toast.
                if (mediaType.getContentType() != null) {
                    Log.i("MIME_TYPE", "Mime Type: " + mediaType.getContentType().value);
                    // These are prefix matches on video, audio and application/octet-stream. That
                    // means audio/x-mpegurl playlists pass this check, even though
                    // FilteredListPlaybackLauncher opens them as lists.
                    if (!mediaType.getContentType().value.startsWith("video") && !mediaType.getContentType().value.startsWith("audio")
                            && !mediaType.getContentType().value.startsWith("application/octet-stream")) {
                        // Example: text/html matches none of the three prefixes and ends here,
                        // while video/mp4 or application/octet-stream takes the download branch.
                        dialog.dismiss();
                        Toast.makeText(activity.context, R.string.download_error, Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        // The download URL comes from the request attached to the response, and
                        // the download is named after the task's ChannelItem title.
                        DownloadHelper.startDownload(activity.context, ((StreamSource) response.request.url).url, ((ChannelItem) this.task.request).getTitle());
                        Toast.makeText(activity.context, R.string.downloadingitem_toast, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(activity.context, R.string.download_error, Toast.LENGTH_SHORT).show();
                }
                return;
            // Repeats case 0 line for line, so changing one branch alone makes the two modes
            // behave differently.
            default:
                dialog = (ProgressDialog) this.task.callback;
                activity = (FilteredUsagiCoreListActivity) this.task.owner;
                response = this.response;
                mediaType = response.mediaType;
                if (mediaType.getContentType() != null) {
                    Log.i("MIME_TYPE", "Mime Type: " + mediaType.getContentType().value);
                    if (!mediaType.getContentType().value.startsWith("video") && !mediaType.getContentType().value.startsWith("audio")
                            && !mediaType.getContentType().value.startsWith("application/octet-stream")) {
                        dialog.dismiss();
                        Toast.makeText(activity.context, R.string.download_error, Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        DownloadHelper.startDownload(activity.context, ((StreamSource) response.request.url).url, ((ChannelItem) this.task.request).getTitle());
                        Toast.makeText(activity.context, R.string.downloadingitem_toast, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(activity.context, R.string.download_error, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
