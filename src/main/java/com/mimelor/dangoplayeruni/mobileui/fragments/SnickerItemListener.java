package com.mimelor.dangoplayeruni.mobileui.fragments;

import android.os.Handler;
import android.os.Looper;

import com.mimelor.dangoplayeruni.R;

import app.media.list.IndexSelectionListener;
import app.ui.support.DispatchRunnable;
import g5.VideoItem;
import androidx.appcompat.app.AlertDialog;

/**
 * A tap in the phone player's side list. In the channel list (USAGICORE_LIST) a loading dialog
 * shows and app.ui.support.DispatchRunnable 4 switches the player to the channel; in an album
 * (OFFLINE) the player switches to the video. Either way the list closes.
 */
public final class SnickerItemListener implements IndexSelectionListener {
    public final PlayerFragment fragment;

    public SnickerItemListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int index) {
        if (fragment.usagicoreAdapter != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.J(), R.style.LoadingDialogStyle);
            builder.setView(fragment.J().getLayoutInflater().inflate(R.layout.lists_loadcontent_dialog, null));
            builder.a.l = false;
            AlertDialog dialog = builder.create();
            dialog.show();
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(4, new ChannelSwitchRequest(dialog, fragment, index)));
            return;
        }
        VideoItem video = VideoItem.filteredVideos.get(index);
        if (fragment.mediaSession != null) {
            fragment.mediaSession.a();
        }
        fragment.player.s1();
        fragment.setupPlayer(null, null);
        fragment.showTitle(video.title, video.folder == null ? "" : video.folder);
        String uri = String.valueOf(video.contentUri != null ? video.contentUri : video.fileUri);
        fragment.videoUri = uri;
        fragment.prepareMedia(uri, null, null, null, null, null);
        fragment.handleBack();
    }
}
