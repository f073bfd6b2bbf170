package com.mimelor.dangoplayeruni.mobileui.fragments;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

import com.mimelor.dangoplayeruni.R;

import app.garrator.ui.OptionClickListener;

/**
 * The phone player's buttons, by code: 0 restart, 1 subtitle track, 2 audio track, 3 close the
 * side list, 4 open it, 5 back, 6 picture-in-picture, 7 switch the resize mode (fit / zoom).
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final PlayerFragment fragment;
    public final int code;

    public PlayerClickListener(PlayerFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        PlayerFragment p = fragment;
        switch (code) {
            case 0:
                if (p.player != null) {
                    p.player.seekTo(p.player.currentIndex, 0L, false);
                    p.player.j(true);
                }
                return;
            case 1:
            case 2:
                if (p.player != null) {
                    // Track type 3 is text, 1 audio; OK applies the choice (OptionClickListener's track mode).
                    String title = p.J().getString(code == 1 ? R.string.player_subtitles : R.string.player_audiotracks);
                    TrackSelectionDialogBuilder tracks = new TrackSelectionDialogBuilder(p.J(), title, p.player,
                            code == 1 ? 3 : 1);
                    TrackSelectionView trackView = new TrackSelectionView(p.J());
                    new h.i(p.J()).setTitle(title).setView(trackView)
                            .setPositiveButton(android.R.string.ok, new OptionClickListener(tracks, 2, trackView))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
                return;
            case 3:
                p.snickerView.setVisibility(View.INVISIBLE);
                p.playerView.setUseController(true);
                p.snickerVisible = false;
                return;
            case 4:
                if (p.snicker.isEnabled()) {
                    p.snickerView.setVisibility(View.VISIBLE);
                    p.playerView.setUseController(false);
                    p.snickerVisible = true;
                }
                return;
            case 5:
                p.handleBack();
                return;
            case 6:
                PlayerFragment.enterPictureInPicture(p);
                return;
            default:
                if (p.resizeMode.equals("FIT")) {
                    p.resizeMode = "ZOOM";
                    p.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                } else {
                    p.resizeMode = "FIT";
                    p.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }
        }
    }
}
