package com.mimelor.dangoplayeruni.mobileui.fragments;

import androidx.appcompat.app.AlertDialog;

/**
 * A channel switch picked in the phone player's side list: the loading dialog, the player and
 * the list position. app.ui.support.DispatchRunnable 4 carries it out.
 */
public final class ChannelSwitchRequest {
    public final AlertDialog dialog;
    public final PlayerFragment playerFragment;
    public final int position;

    public ChannelSwitchRequest(AlertDialog dialog, PlayerFragment playerFragment, int position) {
        this.dialog = dialog;
        this.playerFragment = playerFragment;
        this.position = position;
    }
}
