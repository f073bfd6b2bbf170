package com.mimelor.dangoplayeruni.tvui.activities;

import android.content.Context;
import android.os.Bundle;

import com.mimelor.dangoplayeruni.R;

import androidx.fragment.app.FragmentActivity;

import playback.StreamCheckTask;
import androidx.appcompat.app.AlertDialog;

/**
 * Opened from a live channel's app link in the system TV app, with the channel's URL as data and
 * title, description, useragent, referer, drmtype, drmkey and drmurl extras. Shows a progress
 * dialog while the stream is checked, then opens the full player on it.
 */
public class LiveChannelsSidePanelActivity extends FragmentActivity {
    public Context context;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        dialog = new AlertDialog(this, 0);
        dialog.setMessage(getString(R.string.livechannels_loading));
        dialog.setCancelable(false);
        dialog.show();
        new Thread(new StreamCheckTask(dialog, new f1.b0_2(this), 0)).start();
    }
}
