/*
 * Builds a TV browse screen of Shoutcast radio stations and genres. On creation it reads the
 * source URL and title from the launching activity's intent and shows a loading fragment in the
 * container. It then starts a background task on a single-thread executor and gives that task a
 * main-looper handler. setupRows expects top500Stations and genres to be filled before it runs. It
 * turns them into two card rows and wires the item-click and search-click handlers. openStream
 * performs a blocking HTTP request with a custom User-Agent and returns the response body.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.TitleViewAdapter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.o0_2;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.CardPresenter;

import com.mimelor.dangoplayeruni.R;

import httpcall.HttpCall;
import httpclient.HttpClient;
import device.TvDeviceUtil;
import app.dispatch2.ActionHandler;
import androidx.fragment.app.FragmentManager;
import fragment.FragmentTransactionBuilder;
import util.AudioUtil;
import request.HttpRequest;
import app.media2.TaskDispatcher;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.leanback.widget.SearchButtonListener;

public class ShoutcastBrowseFragment extends BrowseSupportFragment {
    public ArrayList genres;
    public ArrayList top500Stations;
    public ArrayObjectAdapter rowsAdapter;
    public LoadingFragment loadingFragment;
    public IptvErrorFragment errorFragment;
    public String shoutcastUrl;
    public NoRadiosFragment noRadiosFragment;
    public ArrayList pendingResults = null;

    /**
     * new URL throws MalformedURLException for a bad string. execute() runs the call
     * synchronously, and the caller must close the returned stream, as StationSearchTask does in
     * its finally block.
     */
    public final InputStream openStream(String str) throws MalformedURLException {
        URL url = new URL(str);
        HttpClient client = TvDeviceUtil.httpClient;
        o0_2 httpRequest = new o0_2();
        httpRequest.g(url);
        httpRequest.a("User-Agent", AudioUtil.buildUserAgent(R(), "GarraTorUni"));
        return new HttpCall(client, new HttpRequest(httpRequest)).execute().body.byteStream();
    }

    @Override
    public final void f0(Bundle bundle) {
        super.f0(bundle);
        errorFragment = new IptvErrorFragment();
        loadingFragment = new LoadingFragment();
        noRadiosFragment = new NoRadiosFragment();
        // getStringExtra returns null when the extra is absent, so shoutcastUrl can be null here.
        shoutcastUrl = J().getIntent().getStringExtra("SHOUTCAST_URL");
        V0(2);
        T0 = true;
        D0(J().getIntent().getStringExtra("SHOUTCAST_NAME"));
        FragmentManager fragmentManager = U();
        FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragmentManager);
        // The loading fragment fills the container while the background task runs.
        transaction.addFragment(R.id.container, loadingFragment, null, 1);
        transaction.commit(false);
        new ArrayList<>();
        // A fresh executor runs this single task; shutdown() lets the task finish but accepts no
        // more work.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The handler is bound to the main looper, so anything the task posts through it runs on
        // the UI thread.
        executor.execute(new TaskDispatcher(this, 5, new Handler(Looper.getMainLooper())));
        executor.shutdown();
    }

    public final void setupRows() {
        // Rows are added in order, so the Top 500 row (header id 0) appears above the Genres row
        // (header id 1).
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        HeaderItem top500Header = new HeaderItem(0L, W(R.string.shoutcastradio_top500));
        ArrayObjectAdapter top500Adapter = new ArrayObjectAdapter(new CardPresenter(6));
        // All of top500Stations is copied into the row adapter, so the list must already be set
        // when this runs.
        top500Adapter.g(top500Stations);
        rowsAdapter.f(new ListRow(top500Header, top500Adapter));
        ActionHandler actionHandler = new ActionHandler(14, this);
        a1 = actionHandler;
        // The click handler is always stored in a1, but it is pushed to the rows fragment only if
        // M0 already exists.
        if (M0 != null) {
            ((RowsSupportFragment) M0.m).O0(actionHandler);
        }
        SearchButtonListener searchClickListener = new SearchButtonListener(3, this);
        m0 = searchClickListener;
        // In the same way, the search listener is always stored in m0 but attached to the title
        // view only when l0 is present.
        if (l0 != null) {
            ((TitleViewAdapter) l0).a.setOnSearchClickedListener(searchClickListener);
        }

        HeaderItem genresHeader = new HeaderItem(1L, W(R.string.shoutcastradio_genres));
        ArrayObjectAdapter genresAdapter = new ArrayObjectAdapter(new CardPresenter(5));
        genresAdapter.g(genres);
        rowsAdapter.f(new ListRow(genresHeader, genresAdapter));

        // The two-row adapter becomes the content of the browse fragment.
        T0(rowsAdapter);
    }
}
