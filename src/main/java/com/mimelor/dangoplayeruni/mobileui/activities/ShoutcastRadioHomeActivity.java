/*
 * Shows the Shoutcast home screen. onCreate does the same view and toolbar setup as the station
 * list, then runs a TaskDispatcher built with code 23 on a background thread. Search comes through
 * the options menu: its search item appears only while searchVisible is true, and its queries go
 * to a QueryTextHandler built with code 16. updateEmptyState shows or hides the empty-state view
 * from the adapter's item count. Every list field starts null, so any code reading them must allow
 * for that.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import systembars.BarStyle;
import systembars.EdgeToEdgeHelper;

import app.media2.TaskDispatcher;

import com.mimelor.dangoplayeruni.R;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import device.TvDeviceUtil;

import request.HttpRequest;

import search.QueryTextHandler;

import base.BaseActivity;

import j$.util.Objects;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.garrator.ui.ShoutcastHomeListener;

import app.media.list.ListAdapter;

import viewutil.ViewHelper;

import httpclient.HttpClient;

import httpcall.HttpCall;

import util.AudioUtil;

public class ShoutcastRadioHomeActivity extends BaseActivity {
    public RecyclerView mediaList;

    public LinearLayout errorWindow;
    public LinearLayout loadWindow;

    public LinearLayout noItemWindow;

    public ExtendedFloatingActionButton categoryFab;

    public String shoutcastUrl;

    public ArrayList pendingItems = null;
    /**
     * Having no initializer, this field starts null like the lists around it.
     */
    public ArrayList loadedItems;
    /** The genre list loaded with the top stations (TaskDispatcher 23), shown by the Genres button. */
    public ArrayList genres;
    public ArrayList stations;
    public ArrayList filteredItems = null;
    public ArrayList searchResults = null;

    /**
     * Read only when the menu is built. After changing it, the menu must be rebuilt, for example
     * with invalidateOptionsMenu, before the search item shows or hides.
     */
    public Boolean searchVisible = false;

    /**
     * Starts true, and no method in this class reads or changes it.
     */
    public Boolean ready = true;

    // Opens the URL with the app's user agent and returns the response body as a stream.
    public final InputStream openStream(String url) throws MalformedURLException {
        // An address with no recognised protocol throws MalformedURLException before any request
        // exists. The caller must close the returned body stream.
        URL u = new URL(url);

        HttpClient client = TvDeviceUtil.httpClient;
        o0_2 builder = new o0_2();
        builder.g(u);
        builder.a("User-Agent", AudioUtil.buildUserAgent(this, "GarraTorUni"));
        HttpRequest request = new HttpRequest(builder);

        return new HttpCall(client, request).execute().body.byteStream();
    }

    public final ShoutcastRadioHomeActivity self = this;
    public ListAdapter adapter;

    @Override
    public final void onCreate(Bundle icicle) {
        EdgeToEdgeHelper.enable(this, new BarStyle(), new BarStyle());

        super.onCreate(icicle);
        setContentView(R.layout.activity_list);
        // Only the content root gets an insets listener here; the floating button gets none.
        ViewHelper.setInsetsListener(findViewById(android.R.id.content), new ShoutcastHomeListener(this));
        shoutcastUrl = getIntent().getStringExtra("SHOUTCAST_URL");
        setAppBar(((MaterialToolbar) findViewById(R.id.topAppBar)));
        Objects.requireNonNull(getAppBar()).l0(getIntent().getStringExtra("SHOUTCAST_NAME"));
        getAppBar().g0(true);
        getAppBar().h0();
        getAppBar().i0();

        errorWindow = (LinearLayout) findViewById(R.id.error_window);
        loadWindow = (LinearLayout) findViewById(R.id.load_window);
        TextView errorText = (TextView) findViewById(R.id.error_text);

        mediaList = (RecyclerView) findViewById(R.id.mediaList);
        noItemWindow = (LinearLayout) findViewById(R.id.noitem);

        categoryFab = (ExtendedFloatingActionButton) findViewById(R.id.catFab);

        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());
        // One-shot background work with code 23. shutdown lets it finish and ends the thread
        // afterwards.
        executor.execute(new TaskDispatcher(this, 23, handler));
        executor.shutdown();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.plist, menu);

        // findItem returns null if the plist menu lacks action_search, and setVisible would then
        // throw.
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        // searchVisible is a Boolean that is unboxed here, so it must not be null.
        if (searchVisible) {
            searchViewItem.setVisible(true);
        } else {
            searchViewItem.setVisible(false);
        }
        SearchView searchView = (SearchView) searchViewItem.getActionView();
        // If the item has no SearchView action view, the query listener is skipped and the menu is
        // still shown.
        if (null != searchView) {
            searchView.setOnQueryTextListener(new QueryTextHandler(16, this));
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getBackDispatcher().handleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing while adapter is null. adapter.items is cast to List, so it must hold a List by
     * now. With 0 items the empty view becomes VISIBLE; with 3 it becomes GONE and takes no layout
     * space. Since this calls setVisibility, it must run on the UI thread.
     */
    public final void updateEmptyState() {
        if (adapter != null) {
            if (((List)adapter.items).size() == 0) {
                noItemWindow.setVisibility(View.VISIBLE);
            } else {
                noItemWindow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Glide.b(this).c(this).l(mediaList);
    }
}
