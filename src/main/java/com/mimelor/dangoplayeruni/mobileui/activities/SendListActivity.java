/*
 * Screen for sending a saved list to a TV. onCreate reads the TV address from the ATV_IP extra,
 * sets up the toolbar with an up arrow, and starts a background thread running DispatchRunnable
 * with code 18 and this activity. Apart from the empty `items` list, this class does not fill
 * writer, items or adapter itself. A tap on a list opens a confirm dialog whose SendDialogListener
 * receives the list's name and URL. onDestroy closes the writer when one was set.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.mimelor.dangoplayeruni.R;

import java.io.PrintWriter;
import java.util.ArrayList;

import app.garrator.ui.SendDialogListener;
import app.garrator.ui.SendListInsetsListener;
import app.media.list.IndexSelectionListener;
import app.media.list.ListAdapter;
import app.ui.support.DispatchRunnable;
import base.BaseActivity;
import f5.SavedListStore;
import g5.SavedList;
import systembars.BarStyle;
import systembars.EdgeToEdgeHelper;
import viewutil.ViewHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Send a list to a TV: connects to the TV at the ATV_IP extra on the TV-link port (a worker runs
 * app.ui.support.DispatchRunnable 18), then lists the saved lists; a tap asks to confirm and sends
 * the list over the open connection.
 */
public class SendListActivity extends BaseActivity implements IndexSelectionListener {
    /** The TV's listening port (app.tv.ServerTask). */
    public final int port = 9012;
    /**
     * Taken from the ATV_IP extra; it is null when the extra is missing.
     */
    public String host;
    /**
     * Null until assigned, which is why onDestroy checks it before closing.
     */
    public PrintWriter writer;
    public LinearLayout loadWindow, errorWindow, noItemWindow;
    public RecyclerView mediaList;
    public SavedListStore store;
    /**
     * Raw list; onItemSelected casts each element it reads to SavedList.
     */
    public ArrayList items = new ArrayList();
    public ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, new BarStyle(), new BarStyle());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendlist);
        ViewHelper.setInsetsListener(findViewById(android.R.id.content), new SendListInsetsListener(this));
        setAppBar((MaterialToolbar) findViewById(R.id.topAppBar));
        getAppBar().k0(R.string.tvlink_title);
        getAppBar().g0(true);
        loadWindow = findViewById(R.id.load_window);
        errorWindow = findViewById(R.id.error_window);
        noItemWindow = findViewById(R.id.noitem);
        mediaList = findViewById(R.id.MediaListRV);
        // host and store are set before the worker thread starts, so the worker can read them.
        host = getIntent().getStringExtra("ATV_IP");
        store = new SavedListStore(this);
        // The thread starts last, after every view field and the store are assigned.
        new Thread(new DispatchRunnable(18, this)).start();
    }

    /** A list tap: confirm, then send it. */
    @Override
    public void onItemSelected(int index) {
        // index is the tapped position in `items`.
        SavedList list = (SavedList) items.get(index);
        new MaterialAlertDialogBuilder(this, 0).h(R.string.tvlink_sendlist)
                .setMessage(list.name)
                .setPositiveButton(android.R.string.ok, new SendDialogListener(this, list.name, list.url))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the back dispatcher, and returning true marks the item
        // as handled.
        if (item.getItemId() == android.R.id.home) {
            getBackDispatcher().handleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the writer also closes the stream it wraps.
        if (writer != null) {
            writer.close();
        }
    }
}
