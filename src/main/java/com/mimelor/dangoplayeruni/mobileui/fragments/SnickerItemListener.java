package com.mimelor.dangoplayeruni.mobileui.fragments;

import android.os.Handler;
import android.os.Looper;

import com.mimelor.dangoplayeruni.R;

import app.media.list.IndexSelectionListener;
import app.ui.support.DispatchRunnable;
import g5.VideoItem;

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
        PlayerFragment p = fragment;
        if (p.usagicoreAdapter != null) {
            h.i builder = new h.i(p.J(), R.style.LoadingDialogStyle);
            builder.setView(p.J().getLayoutInflater().inflate(R.layout.lists_loadcontent_dialog, null));
            builder.a.l = false;
            h.j_2 dialog = builder.create();
            dialog.show();
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(4, new ChannelSwitchRequest(dialog, p, index)));
            return;
        }
        VideoItem video = VideoItem.filteredVideos.get(index);
        if (p.mediaSession != null) {
            p.mediaSession.a();
        }
        p.player.s1();
        p.setupPlayer(null, null);
        p.showTitle(video.title, video.folder == null ? "" : video.folder);
        String uri = String.valueOf(video.contentUri != null ? video.contentUri : video.fileUri);
        p.videoUri = uri;
        p.prepareMedia(uri, null, null, null, null, null);
        p.handleBack();
    }
}
