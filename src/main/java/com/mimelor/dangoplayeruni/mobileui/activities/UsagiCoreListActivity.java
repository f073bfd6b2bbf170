/*
 * Shows the entries of one list fetched from the address in the "IPTV_LISTURL" extra, titled from
 * "IPTV_LISTNAME". onCreate binds the views, then runs a TaskDispatcher built with code 24 on a
 * background thread. Entries are shown through a MultiModeAdapter field, and a SearchFilter built
 * with code 2 is kept in callback. The options menu holds a search item shown only while
 * searchVisible is true, and searchVisible is also written to the saved state.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import systembars.BarStyle;
import systembars.EdgeToEdgeHelper;

import app.media2.TaskDispatcher;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.SearchFilter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import device.TvDeviceUtil;

import request.HttpRequest;

import base.BaseActivity;

import j$.util.Objects;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.ListInsetsListener;
import app.garrator.ui.ListActionHandler;

import app.media.list.MultiModeAdapter;

import viewutil.ViewHelper;

import httpclient.HttpClient;

import httpcall.HttpCall;

import util.AudioUtil;

public class UsagiCoreListActivity extends BaseActivity {
    public RecyclerView mediaList;

    public LinearLayout errorWindow;
    public LinearLayout loadWindow;

    public String listUrl;
    public LinearLayout noItemWindow;

    public ExtendedFloatingActionButton categoryFab;

    /**
     * pendingItems and filteredItems start null, and loadedItems, which has no initializer, does
     * too.
     */
    public ArrayList pendingItems = null;
    public ArrayList loadedItems;
    public ArrayList filteredItems = null;

    /**
     * Created during field initialisation, before onCreate runs, so at that point none of the
     * views above are bound yet.
     */
    public final SearchFilter callback = new SearchFilter(2, this);
    public MultiModeAdapter adapter;

    /**
     * This Boolean is unboxed both in onCreateOptionsMenu and in onSaveInstanceState, so it must
     * never be set to null.
     */
    public Boolean searchVisible = false;

    /**
     * Starts true, and no method in this class reads or changes it.
     */
    public Boolean ready = true;

    // Opens the URL with the app's user agent and returns the response body as a stream.
    public final InputStream openStream(String url) throws MalformedURLException {
        // An address with no recognised protocol throws MalformedURLException here. The returned
        // body stream is the caller's to close.
        URL u = new URL(url);

        HttpClient client = TvDeviceUtil.httpClient;
        o0_2 builder = new o0_2();
        builder.g(u);
        builder.a("User-Agent", AudioUtil.buildUserAgent(this, "GarraTorUni"));
        HttpRequest request = new HttpRequest(builder);

        return new HttpCall(client, request).execute().body.byteStream();
    }

    public final UsagiCoreListActivity self = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, new BarStyle(), new BarStyle());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ViewHelper.setInsetsListener(findViewById(android.R.id.content), new ListInsetsListener(this));
        // Null if the extra is missing, and it is not checked here.
        listUrl = getIntent().getStringExtra("IPTV_LISTURL");
        setAppBar(((MaterialToolbar) findViewById(R.id.topAppBar)));
        Objects.requireNonNull(getAppBar()).l0(getIntent().getStringExtra("IPTV_LISTNAME"));
        getAppBar().g0(true);
        getAppBar().h0();
        getAppBar().i0();

        errorWindow = (LinearLayout) findViewById(R.id.error_window);
        loadWindow = (LinearLayout) findViewById(R.id.load_window);
        TextView errorText = (TextView) findViewById(R.id.error_text);
        mediaList = (RecyclerView) findViewById(R.id.mediaList);
        noItemWindow = (LinearLayout) findViewById(R.id.noitem);
        categoryFab = (ExtendedFloatingActionButton) findViewById(R.id.catFab);

        // A single-thread executor runs this one task with code 24 off the main thread, and the
        // main-looper Handler is its route back to the UI thread. shutdown() lets the queued task
        // finish and refuses anything more.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new TaskDispatcher(this, 24, handler));
        executor.shutdown();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.plist, menu);

        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        // The search item follows searchVisible only when the menu is built, so changing the flag
        // later needs the menu rebuilt.
        if (searchVisible) {
            searchViewItem.setVisible(true);
        } else {
            searchViewItem.setVisible(false);
        }
        SearchView searchView = (SearchView) searchViewItem.getActionView();
        // Queries typed into the search view go to a ListActionHandler bound to this activity.
        searchView.setOnQueryTextListener(new ListActionHandler(this));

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
     * This two-argument overload is the persistable one. The framework calls it only for
     * activities whose persistableMode is persistAcrossReboots, and the one-argument form is not
     * overridden here.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // searchVisible is stored under the key "loaded".
        outState.putBoolean("loaded", searchVisible);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Glide.b(this).c(this).l(mediaList);
    }
}
