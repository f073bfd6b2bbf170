/*
 * Browse screen for a list of radio stations whose source URL and title are read from the
 * SHOUTCAST_URL and SHOUTCAST_NAME extras of J()'s intent. f0 shows LoadingFragment in the
 * container and starts a TaskDispatcher with code 4 on a single-thread executor, together with a
 * Handler bound to the main looper. openStream fetches a URL through the shared
 * TvDeviceUtil.httpClient with a User-Agent header and returns the body as a byte stream.
 * showRadios turns radioStations into one card row and wires the click handler.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.o0_2;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import device.TvDeviceUtil;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import app.dispatch2.ActionHandler;
import app.media2.TaskDispatcher;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.CardPresenter;

public class ShoutcastFragment extends BrowseSupportFragment {

    public static final int DEFAULT_FLAG = 0x0;
    public ArrayList radioStations;
    public ArrayObjectAdapter rowsAdapter;
    public IptvErrorFragment errorFragment;
    public LoadingFragment loadingFragment;
    public NoRadiosFragment noRadiosFragment;
    public String shoutcastUrl;
    public ArrayList stations = null;

    public final InputStream openStream(String urlString) throws MalformedURLException {

        // A malformed urlString throws MalformedURLException from this constructor before any
        // request is built.
        URL url = new URL(urlString);
        // The client is a static field of TvDeviceUtil, so every call here uses that same client.
        r9.q_2 httpClient = TvDeviceUtil.httpClient;
        o0_2 requestBuilder = new o0_2();
        requestBuilder.g(url);
        // Every request carries a User-Agent header built from the app context and
        // "GarraTorUni".
        requestBuilder.a("User-Agent", z1.a0_2.L(R(), "GarraTorUni"));
        ea.a_2 request = new ea.a_2(requestBuilder);
        // The returned stream comes from field s of the result of e(); it is handed to the caller
        // unread.
        return new v9.n_2(httpClient, request).e().s.byteStream();
    }

    @Override
    public final void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        errorFragment = new IptvErrorFragment();
        loadingFragment = new LoadingFragment();
        noRadiosFragment = new NoRadiosFragment();
        // The URL is read before the background task is started, so it is already set when the
        // task begins.
        shoutcastUrl = J().getIntent().getStringExtra("SHOUTCAST_URL");
        V0(2);
        T0 = true;
        D0(J().getIntent().getStringExtra("SHOUTCAST_NAME"));
        FragmentManager fragmentManager = U();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        // LoadingFragment fills the container from the start of f0.
        fragmentTransaction.g(com.mimelor.dangoplayeruni.R.id.container, loadingFragment, null, 1);
        fragmentTransaction.e(false);
        // The stations are loaded off the main thread, results are posted back through the handler
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        new ArrayList<>();
        // TaskDispatcher gets this fragment, code 4 and the main-thread handler. Calling shutdown
        // right after execute still lets this one queued task finish, but the executor accepts no
        // new tasks.
        executor.execute(new TaskDispatcher(this, 4, handler));
        executor.shutdown();
    }

    public final void showRadios() {
        // The whole row set is rebuilt from the current radioStations on every call, and the new
        // adapter is passed to T0 at the end.
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        HeaderItem header = new HeaderItem(DEFAULT_FLAG, W(com.mimelor.dangoplayeruni.R.string.shoutcastradio_allradios));
        CardPresenter listRowPresenter = new CardPresenter(6);
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(listRowPresenter);
        listRowAdapter.g(radioStations);
        rowsAdapter.f(new ListRow(header, listRowAdapter));
        // The handler built with code 13 and this fragment is stored in a1 and, if M0 is set, also
        // passed to M0.m, the same wiring OnlineListsFragment uses with code 12.
        ActionHandler clickHandler = new ActionHandler(13, this);
        a1 = clickHandler;
        androidx.leanback.app.s_2 mainAdapter = M0;
        if (mainAdapter != null) {
            ((RowsSupportFragment) mainAdapter.m).O0(clickHandler);
        }
        T0(rowsAdapter);
    }
}
