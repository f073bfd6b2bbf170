/*
 * Connects a list activity's download button and search text to their work. A download click shows
 * a loading dialog and runs a UrlFetchTask on a new thread. filter() passes the query to the
 * activity's Filter.
 */
package app.garrator.ui;

import android.os.Handler;
import android.os.StrictMode;
import android.widget.Filter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.UrlFetchTask;

import app.media.list.DownloadClickListener;
import playlist.ChannelItem;
import widget.QueryFilterListener;

public final class ListActionHandler implements QueryFilterListener, DownloadClickListener {

    public final UsagiCoreListActivity activity;


    public ListActionHandler(UsagiCoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadClick(int position) {
        // position indexes filteredItems, so it must be a position in the filtered list, not the
        // full one.
        ChannelItem channelItem = (ChannelItem) this.activity.filteredItems.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.self, R.style.LoadingDialogStyle);
        builder.setView(this.activity.getLayoutInflater().inflate(R.layout.lists_loadcontent_dialog, null));
        // The user can't close the dialog, so it stays up until code dismisses it.
        builder.setCancelable(false);
        final AlertDialog progress = builder.create();
        progress.show();
        // The no-argument Handler binds to the calling thread's Looper, so it must be created here
        // on the clicking thread.
        Handler handler = new Handler();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll turns off every StrictMode thread-policy check for the calling thread from now
        // on.
        StrictMode.setThreadPolicy(policy);
        // The dialog is handed to the task so its result step can dismiss it.
        new Thread(new UrlFetchTask(this, channelItem, handler, progress, 3)).start();
    }

    @Override
    public void filter(@Nullable String filterText) {
        // A null Filter means no filtering is set up, and the query is dropped.
        if (this.activity.callback != null) {
            Filter callback = this.activity.callback;
            if (callback != null) {
                callback.filter(filterText);
            }
        }
    }
}
