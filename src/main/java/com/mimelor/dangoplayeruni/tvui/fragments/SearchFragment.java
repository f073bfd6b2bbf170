/*
 * Leanback search screen over the shared list of radio stations. Both query callbacks, B and d,
 * send a non-empty query to a StationSearchTask on a one-off background thread with a main-thread
 * Handler, and differ only in the mode number they pass (1 and 0). An empty query restores the
 * full list directly. f0 must run before any query or p(), since it creates rowsAdapter,
 * noResultsFragment and the initial row. Results are shown by rebuilding a single ListRow in
 * rowsAdapter.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.app.u0_2;
import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.o0_2;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.CardPresenter;

import com.mimelor.dangoplayeruni.R;

import device.TvDeviceUtil;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import radio.Station;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SearchFragment extends SearchSupportFragment implements u0_2 {

    public static final int UNSET_INDEX = 0;
    public ArrayObjectAdapter rowsAdapter;

    /**
     * Raw list that SearchResultsUpdater copies into displayedItems; it is read there and not
     * filled here.
     */
    public ArrayList searchResults;
    public NoRadiosFragment noResultsFragment;
    public ArrayList<Station> pendingResults = null;
    /**
     * What the result row shows: the shown code only ever points it at allItems or searchResults,
     * never at a copy.
     */
    public List<Station> displayedItems;
    /**
     * Taken from the static Station.allItems in f0, so it is shared with every other reader of
     * that field.
     */
    public List<Station> allItems;

    @Override
    public final void B(String query) {
        // Empty queries never reach the background task; they restore allItems on the calling
        // thread.
        if (!query.isEmpty()) {
            // A new single-thread executor is made per query; shutdown right after execute still
            // lets the queued task run, and then the thread ends.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new StationSearchTask(this,query,handler,1));
            executor.shutdown();
        } else {
            // Updates the search results
            displayedItems = allItems;
            rowsAdapter.h();
            FragmentManager fragmentManager = U();
            BackStackRecord tb = new BackStackRecord(fragmentManager);
            tb.i(noResultsFragment);
            tb.e(false);
            // query is always empty in this branch, so the header is always the plain search
            // title.
            if (!displayedItems.isEmpty()) {
                ArrayObjectAdapter listRowAdapter =
                        new ArrayObjectAdapter(new CardPresenter(6));
                listRowAdapter.g(displayedItems);
                HeaderItem header =
                        !query.equals("")
                                ? new HeaderItem(W(R.string.search) + ": " + query)
                                : new HeaderItem(W(R.string.search));
                rowsAdapter.f(new ListRow(header, listRowAdapter));
            }
        }
    }

    /**
     * Opens a URL with the shared TvDeviceUtil client and a custom User-Agent, and returns the
     * response body as a stream. The request completes before this returns, so it must run off the
     * main thread, and the caller owns the stream and should close it.
     */
    public final InputStream openStream(String listURL) throws MalformedURLException {
        URL url = new URL(listURL);
        r9.q_2 client = TvDeviceUtil.httpClient;
        o0_2 builder = new o0_2();
        builder.g(url);
        String agent = z1.a0_2.L(R(), "GarraTorUni");
        builder.a("User-Agent", agent);
        ea.a_2 request = new ea.a_2(builder);
        v9.n_2 call = new v9.n_2(client, request);
        return call.e().s.byteStream();
    }

    @Override
    public final void d(String query) {
        if (!query.isEmpty()) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            // Same as B except that mode 0 is passed to the task.
            executor.execute(new StationSearchTask(this,query,handler,0));
            executor.shutdown();
        } else {
            // Updates the search results
            displayedItems = allItems;
            rowsAdapter.h();
            FragmentManager fragmentManager = U();
            BackStackRecord tb = new BackStackRecord(fragmentManager);
            tb.i(noResultsFragment);
            tb.e(false);
            if (!displayedItems.isEmpty()) {
                ArrayObjectAdapter listRowAdapter =
                        new ArrayObjectAdapter(new CardPresenter(6));
                listRowAdapter.g(displayedItems);
                HeaderItem header =
                        !query.equals("")
                                ? new HeaderItem(W(R.string.search) + ": " + query)
                                : new HeaderItem(W(R.string.search));
                rowsAdapter.f(new ListRow(header, listRowAdapter));
            }
        }
    }

    @Override
    public final void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        noResultsFragment = new NoRadiosFragment();
        // allItems and displayedItems start as the same list, so the first row shows every
        // station.
        allItems = Station.allItems;
        displayedItems = allItems;
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        ArrayObjectAdapter listRowAdapter =
                new ArrayObjectAdapter(new CardPresenter(6));
        listRowAdapter.g(displayedItems);
        HeaderItem header = new HeaderItem(W(R.string.search));
        rowsAdapter.f(new ListRow(header, listRowAdapter));

        // Skipped when o0 already refers to this fragment, so k0 is not posted twice.
        if (o0 != this) {
            o0 = this;
            i0.removeCallbacks(k0);
            i0.post(k0);
        }
    }

    @Override
    public final ArrayObjectAdapter p() {
        // A new handler object is made on each call, so the identity test below always passes, and
        // q0 and any existing m0 always get the new handler.
        app.dispatch2.ActionHandler actionHandler = new app.dispatch2.ActionHandler(15, this);
        if (actionHandler != q0) {
            q0 = actionHandler;
            RowsSupportFragment rowsFragment = m0;
            if (rowsFragment != null) {
                rowsFragment.O0(actionHandler);
            }
        }
        // Null if f0 has not run yet.
        return rowsAdapter;
    }

}
