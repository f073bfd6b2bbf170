/*
 * Single click handler for the phone player's controls. The code fixed at construction selects the
 * branch in onClick, and 7 or any other unlisted value falls to the resize toggle. Every branch
 * reads or changes state on the shared PlayerFragment: its player, side list view, controller use,
 * snickerVisible flag and resizeMode string.
 */
package com.mimelor.dangoplayeruni.mobileui.fragments;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

import com.mimelor.dangoplayeruni.R;

import app.garrator.ui.OptionClickListener;
import androidx.appcompat.app.AlertDialog;

/**
 * The phone player's buttons, by code: 0 restart, 1 subtitle track, 2 audio track, 3 close the
 * side list, 4 open it, 5 back, 6 picture-in-picture, 7 switch the resize mode (fit / zoom).
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final PlayerFragment fragment;
    /**
     * Set once per button; the same fragment can have several listeners with different codes.
     */
    public final int code;

    public PlayerClickListener(PlayerFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Codes outside 0 to 6 all reach the default branch, the resize toggle.
        switch (code) {
            case 0:
                // Without a player the restart tap is ignored.
                if (fragment.player != null) {
                    // Restarts the current item from position 0.
                    fragment.player.seekTo(fragment.player.currentIndex, 0L, false);
                    fragment.player.j(true);
                }
                return;
            case 1:
            case 2:
                if (fragment.player != null) {
                    // Track type 3 is text, 1 audio; OK applies the choice (OptionClickListener's track mode).
                    String title = fragment.J().getString(code == 1 ? R.string.player_subtitles : R.string.player_audiotracks);
                    // The builder is not shown itself; it goes to OptionClickListener with the
                    // view, so the choice is applied only on OK. Cancel dismisses without changes.
                    TrackSelectionDialogBuilder tracks = new TrackSelectionDialogBuilder(fragment.J(), title, fragment.player,
                            code == 1 ? 3 : 1);
                    TrackSelectionView trackView = new TrackSelectionView(fragment.J());
                    new AlertDialog.Builder(fragment.J()).setTitle(title).setView(trackView)
                            .setPositiveButton(android.R.string.ok, new OptionClickListener(tracks, 2, trackView))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
                return;
            case 3:
                // INVISIBLE hides the side list but keeps its layout space. The player's own
                // controller comes back once the list closes.
                fragment.snickerView.setVisibility(View.INVISIBLE);
                fragment.playerView.setUseController(true);
                fragment.snickerVisible = false;
                return;
            case 4:
                // When the side list is disabled, the tap does nothing.
                if (fragment.snicker.isEnabled()) {
                    fragment.snickerView.setVisibility(View.VISIBLE);
                    // The controller is turned off while the list is open, so its controls don't
                    // show over the list.
                    fragment.playerView.setUseController(false);
                    fragment.snickerVisible = true;
                }
                return;
            case 5:
                fragment.handleBack();
                return;
            case 6:
                PlayerFragment.enterPictureInPicture(fragment);
                return;
            default:
                // Any value other than "FIT", including "ZOOM", switches to FIT. So the mode
                // alternates FIT, ZOOM, FIT on each tap.
                if (fragment.resizeMode.equals("FIT")) {
                    fragment.resizeMode = "ZOOM";
                    fragment.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                } else {
                    fragment.resizeMode = "FIT";
                    fragment.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }
        }
    }
}
