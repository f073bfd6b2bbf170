/*
 * Shows the channels of one group taken from ChannelCatalog.channels, the group name arriving in
 * the IPTV_CATEGORY extra that open() sets. onCreate copies the matching entries into allItems in
 * catalog order and hands them to a MultiModeAdapter whose taps go to ChannelClickHandler, with
 * this activity as its host. filteredItems starts as the same list as allItems, and
 * onDownloadClick looks positions up in it, so it has to match what the adapter shows. The
 * download fetch runs on a new thread with a main-looper Handler while an uncancelable progress
 * dialog is up.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.SearchFilter;
import com.mimelor.dangoplayeruni.tvui.fragments.UrlFetchTask;

import java.util.ArrayList;

import app.garrator.ui.ChannelClickHandler;
import app.media.list.DownloadClickListener;
import app.media.list.MultiModeAdapter;
import base.BaseActivity;
import compat.ProgressDialog;
import e5.ChannelCatalog;
import playlist.ChannelItem;
import systembars.BarStyle;
import systembars.EdgeToEdgeHelper;
import widget.QueryFilterListener;

/**
 * One group (the IPTV_CATEGORY extra) of the IPTV list that is open (ChannelCatalog.channels). A
 * tap probes and plays the channel or opens it as a list; its download button downloads it.
 */
public class FilteredUsagiCoreListActivity extends BaseActivity implements DownloadClickListener {
    public FilteredUsagiCoreListActivity context = this;
    public FilteredUsagiCoreListActivity currentActivity = this;
    public ArrayList allItems = new ArrayList();
    public ArrayList filteredItems = new ArrayList();
    public MultiModeAdapter adapter;
    public RecyclerView mediaList;
    public LinearLayout noItemWindow, errorWindow, loadWindow;

    /** Opens the channels of group in the open list. */
    public static void open(Context from, String group) {
        Intent intent = new Intent(from, FilteredUsagiCoreListActivity.class);
        intent.putExtra("IPTV_CATEGORY", group);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, new BarStyle(), new BarStyle());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        String group = getIntent().getStringExtra("IPTV_CATEGORY");
        setAppBar((MaterialToolbar) findViewById(R.id.topAppBar));
        getAppBar().l0(group);
        getAppBar().g0(true);
        errorWindow = findViewById(R.id.error_window);
        loadWindow = findViewById(R.id.load_window);
        noItemWindow = findViewById(R.id.noitem);
        mediaList = findViewById(R.id.mediaList);
        // The list is built synchronously from data already in memory, so the load view is never
        // needed here.
        loadWindow.setVisibility(View.GONE);
        // A null catalog leaves allItems empty, and the empty view below is shown.
        if (ChannelCatalog.channels != null) {
            for (Object item : ChannelCatalog.channels) {
                // A missing extra (null group) keeps every channel; otherwise the match is exact
                // and case-sensitive, e.g. group "News" keeps entries whose groupTitle is "News"
                // but not "news".
                if (group == null || group.equals(((ChannelItem) item).groupTitle)) {
                    allItems.add(item);
                }
            }
        }
        // The same list object, not a copy, so a position from the adapter indexes both names
        // alike.
        filteredItems = allItems;
        adapter = new MultiModeAdapter(this, allItems);
        adapter.selection = new ChannelClickHandler(this, 0);
        adapter.host = this;
        adapter.l(true);
        mediaList.setAdapter(adapter);
        // Decided once here; the empty view is not updated by this method after the list is shown.
        noItemWindow.setVisibility(allItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A row's download button: probe the entry, then download it if it is media. */
    @Override
    public void onDownloadClick(int position) {
        // position must lie within filteredItems, or get throws IndexOutOfBoundsException.
        ChannelItem item = (ChannelItem) filteredItems.get(position);
        ProgressDialog dialog = new ProgressDialog(this, R.style.LoadingDialogStyle);
        dialog.setView(getLayoutInflater().inflate(R.layout.lists_loadcontent_dialog, null));
        // The user cannot dismiss the dialog while the fetch runs; it is handed to the task
        // together with the handler.
        dialog.setCancelable(false);
        dialog.show();
        // The fetch runs off the UI thread, and the Handler on the main looper gives the task a
        // way to reach the UI thread; kind 2 is the value used here.
        new Thread(new UrlFetchTask(this, item, new Handler(Looper.getMainLooper()), dialog, 2)).start();
    }

    /** The search action filters the group's channels by name (SearchFilter mode 1). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.plist, menu);
        // The search box's query listener is bound to this filter's filter method.
        SearchFilter filter = new SearchFilter(1, this);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setOnQueryTextListener((QueryFilterListener) filter::filter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The app bar's home arrow takes the same path as the back key, through the back
        // dispatcher.
        if (item.getItemId() == android.R.id.home) {
            getBackDispatcher().handleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
