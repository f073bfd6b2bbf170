package com.mimelor.dangoplayeruni.mobileui.fragments;

/**
 * A channel switch picked in the phone player's side list: the loading dialog, the player and
 * the list position. app.ui.support.DispatchRunnable 4 carries it out.
 */
public final class ChannelSwitchRequest {
    public final h.j_2 dialog;
    public final PlayerFragment playerFragment;
    public final int position;

    public ChannelSwitchRequest(h.j_2 dialog, PlayerFragment playerFragment, int position) {
        this.dialog = dialog;
        this.playerFragment = playerFragment;
        this.position = position;
    }
}
