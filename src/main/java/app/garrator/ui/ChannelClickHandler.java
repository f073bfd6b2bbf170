package app.garrator.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.FilteredUsagiCoreListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;

import java.util.ArrayList;

import app.media.list.ItemClickListener;
import base.BaseActivity;
import compat.ProgressDialog;
import playlist.ChannelItem;

/**
 * A channel row tap on the phone IPTV lists: a loading dialog shows and a StreamLoader thread
 * probes the channel, then plays it or opens it as a nested list. Mode 0 serves
 * FilteredUsagiCoreListActivity, mode 1 UsagiCoreListActivity; the row position indexes the list
 * the screen shows (filteredItems).
 */
public final class ChannelClickHandler implements ItemClickListener {
    public final BaseActivity activity;
    public final int mode;

    public ChannelClickHandler(BaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(int position) {
        ArrayList items = mode == 0 ? ((FilteredUsagiCoreListActivity) activity).filteredItems
                : ((UsagiCoreListActivity) activity).filteredItems;
        ChannelItem item = (ChannelItem) items.get(position);
        ProgressDialog dialog = new ProgressDialog(activity, R.style.LoadingDialogStyle);
        dialog.setView(activity.getLayoutInflater().inflate(R.layout.lists_loadcontent_dialog, null));
        dialog.setCancelable(false);
        dialog.show();
        Intent playerIntent = new Intent(activity, ExoPlayerActivity.class);
        Intent listIntent = new Intent(activity, UsagiCoreListActivity.class);
        new Thread(new StreamLoader(activity, item, new Handler(Looper.getMainLooper()), dialog,
                playerIntent, listIntent, mode)).start();
    }
}
