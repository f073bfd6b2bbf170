/*
 * Runs a leanback search over ChannelCatalog.channels. f0 fills rowsAdapter with a single ListRow,
 * under the search string label, that holds every channel. Both query callbacks hand the text to a
 * mode-0 SearchFilter, whose publishResults later rebuilds rowsAdapter on the UI thread. p returns
 * that adapter and registers an ActionHandler with the rows fragment.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.os.Handler;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.app.s0_2;
import androidx.leanback.app.u0_2;
import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.CardPresenter;

import com.mimelor.dangoplayeruni.R;

import e5.ChannelCatalog;
import app.dispatch2.ActionHandler;

import java.util.List;

public class ChannelSearchFragment extends SearchSupportFragment implements u0_2 {
    /**
     * Mode 0 makes the filter search ChannelCatalog.channels and cast its target back to this
     * class.
     */
    public final SearchFilter searchFilter = new SearchFilter(0, this);
    public List items;
    public ArrayObjectAdapter rowsAdapter;
    public NoMediaItemFragment noResultsFragment;

    @Override
    public final void B(String query) {
        // Both query callbacks share one filter. Filter.filter runs performFiltering on a worker
        // thread, and a newer call supersedes any request still pending.
        this.searchFilter.filter(query);
    }

    @Override
    public final void d(String query) {
        this.searchFilter.filter(query);
    }

    @Override
    public final void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        noResultsFragment = new NoMediaItemFragment();
        items = ChannelCatalog.channels;
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        ArrayObjectAdapter innerListRowAdapter = new ArrayObjectAdapter(new CardPresenter(7));
        innerListRowAdapter.g(items);
        HeaderItem innerLabel = new HeaderItem(W(R.string.search));
        rowsAdapter.f(new ListRow(innerLabel, innerListRowAdapter));
        // Registers this fragment as o0 and reposts k0 on i0 only if it is not already registered.
        // Removing k0 first keeps at most one copy of it pending.
        if (o0 != this) {
            o0 = this;
            Handler handler = i0;
            s0_2 updaterRunnable = k0;
            handler.removeCallbacks(updaterRunnable);
            handler.post(updaterRunnable);
        }
    }

    @Override
    public final ArrayObjectAdapter p() {
        // A new ActionHandler is built on every call, so it never equals q0 and m0 receives a
        // fresh handler each time p runs.
        ActionHandler actionHandler = new ActionHandler(17, this);
        if (actionHandler != q0) {
            q0 = actionHandler;
            RowsSupportFragment actionBarSearchPlateView = m0;
            if (actionBarSearchPlateView != null) {
                actionBarSearchPlateView.O0(actionHandler);
            }
        }
        return rowsAdapter;
    }
}
