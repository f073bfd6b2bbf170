/*
 * First step of sending a list to a TV: sets up the toolbar with an up arrow, and the start button
 * opens a dialog asking for the TV's IP address. The dialog's OK goes to OptionClickListener with
 * code 1 and the address field, which continues to SendListActivity.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.mimelor.dangoplayeruni.R;

import app.garrator.ui.OptionClickListener;
import app.playback.ActionHandler;
import base.BaseActivity;
import systembars.BarStyle;
import systembars.EdgeToEdgeHelper;
import viewutil.ViewHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Send a list to a TV, first step: explains the TV side and asks for the TV's IP address; OK opens
 * SendListActivity for that address.
 */
public class SendListWelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, new BarStyle(), new BarStyle());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendlist_welcome);
        // The window insets listener here is an ActionHandler with code 0.
        ViewHelper.setInsetsListener(findViewById(android.R.id.content), new ActionHandler(0, this));
        setAppBar((MaterialToolbar) findViewById(R.id.topAppBar));
        getAppBar().k0(R.string.tvlink_title);
        getAppBar().g0(true);
        // Each tap on the start button builds a new address dialog.
        findViewById(R.id.tvlink_start).setOnClickListener(v -> askAddress());
    }

    /**
     * The EditText itself, not its current text, goes to the OK listener, so the address is read
     * when OK is pressed. Cancel only dismisses.
     */
    public void askAddress() {
        View layout = getLayoutInflater().inflate(R.layout.tvlink_ip_dialog, null);
        EditText ip = layout.findViewById(R.id.tvlink_ip);
        new MaterialAlertDialogBuilder(this, 0).i(layout).h(R.string.tvlink_enterip)
                .setPositiveButton(android.R.string.ok, new OptionClickListener(this, 1, ip))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            getBackDispatcher().handleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
