/*
 * Shows one Shoutcast station list. onCreate reads the list address and title from the intent
 * extras "SHOUTCAST_URL" and "SHOUTCAST_NAME", and binds the list, error, loading, empty-state and
 * button views into public fields. It then runs a TaskDispatcher built with code 22 on a
 * background thread. Apart from onCreate, nothing in this class uses these fields; because they
 * are public, that task and the listeners given this activity can reach them. openStream is a
 * download helper for such callers.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import base.BaseActivity;

import j$.util.Objects;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch.InsetsListener;

import app.media.list.ListAdapter;

import app.garrator.ui.ShoutcastRadioListener;

import viewutil.ViewHelper;

import httpclient.HttpClient;

import httpcall.HttpCall;

import util.AudioUtil;

public class ShoutcastRadioActivity extends BaseActivity {
    public RecyclerView mediaList;

    public LinearLayout errorWindow;
    public LinearLayout loadWindow;

    /**
     * Starts at 0, and no method in this class reads or changes it.
     */
    public int position = 0;

    public LinearLayout noItemWindow;

    public ExtendedFloatingActionButton categoryFab;

    public String shoutcastUrl;

    /**
     * Both lists start null and no method here assigns them, so any reader must allow for null.
     */
    public ArrayList pendingItems = null;
    public ArrayList loadedItems = null;

    // Opens the URL with the app's user agent and returns the response body as a stream.
    public final InputStream openStream(String url) throws MalformedURLException {
        // A string with no recognised protocol makes this throw MalformedURLException before any
        // request is built.
        URL u = new URL(url);

        HttpClient client = TvDeviceUtil.httpClient;
        o0_2 builder = new o0_2();
        builder.g(u);
        // The User-Agent header is built from this activity and the fixed name "GarraTorUni". The
        // same builder then becomes the HttpRequest.
        builder.a("User-Agent", AudioUtil.buildUserAgent(this, "GarraTorUni"));
        HttpRequest request = new HttpRequest(builder);

        // Only the body's byte stream is returned, and the caller must close it.
        return new HttpCall(client, request).execute().body.byteStream();
    }

    /**
     * self is the same object as this.
     */
    public final ShoutcastRadioActivity self = this;
    public ListAdapter adapter;

    @Override
    public final void onCreate(Bundle icicle) {
        EdgeToEdgeHelper.enable(this, new BarStyle(), new BarStyle());

        super.onCreate(icicle);
        setContentView(R.layout.activity_list);
        // The content root and the floating button each get their own insets listener.
        ViewHelper.setInsetsListener(findViewById(android.R.id.content), new ShoutcastRadioListener(this));
        ViewHelper.setInsetsListener(findViewById(R.id.catFab), new InsetsListener(4));
        // getStringExtra gives null when an extra is absent, and neither value is checked here.
        shoutcastUrl = getIntent().getStringExtra("SHOUTCAST_URL");
        setAppBar(((MaterialToolbar) findViewById(R.id.topAppBar)));
        // requireNonNull fails with a NullPointerException if setAppBar left no app bar, before
        // the three unchecked calls below.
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

        // A new single-thread executor runs exactly one TaskDispatcher off the main thread. The
        // Handler is bound to the main looper, so anything posted to it runs on the UI thread.
        // shutdown() right after execute still lets the queued task run but rejects further tasks,
        // so the worker thread ends once that task finishes.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new TaskDispatcher(this, 22, handler));
        executor.shutdown();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed to the back dispatcher, so it acts like Back. Returning
        // true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            getBackDispatcher().handleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Glide.b(this).c(this).l(mediaList);
    }
}
