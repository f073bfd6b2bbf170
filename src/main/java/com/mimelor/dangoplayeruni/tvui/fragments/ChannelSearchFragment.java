package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.os.Handler;

import androidx.leanback.app.q0_2;
import androidx.leanback.app.s0_2;
import androidx.leanback.app.u0_2;
import androidx.leanback.app.v0_2;
import androidx.leanback.widget.d1_2;
import androidx.leanback.widget.e_2;
import androidx.leanback.widget.p1_2;
import androidx.leanback.widget.t1_2;
import androidx.leanback.widget.y_2;

import com.mimelor.dangoplayeruni.R;

import e5.ChannelCatalog;
import app.dispatch2.ActionHandler;

import java.util.List;

/**
 * Both query callbacks feed the mode-0 SearchFilter, whose publishResults rebuilds rowsAdapter
 * from the matching ChannelCatalog.channels entries.
 */
public class ChannelSearchFragment extends v0_2 implements u0_2 {
    public final SearchFilter searchFilter = new SearchFilter(0, this);
    public List items;
    public e_2 rowsAdapter;
    public NoMediaItemFragment noResultsFragment;

    @Override
    public final void B(String query) {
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
        // items refers to the catalog list itself, so the first row shows every channel until a
        // search replaces items.
        items = ChannelCatalog.channels;
        rowsAdapter = new e_2(new t1_2());
        e_2 innerListRowAdapter = new e_2(new y_2(7));
        innerListRowAdapter.g(items);
        d1_2 innerLabel = new d1_2(W(R.string.search));
        rowsAdapter.f(new p1_2(innerLabel, innerListRowAdapter));
        // Removing before posting keeps at most one queued run of the runnable.
        if (o0 != this) {
            o0 = this;
            Handler handler = i0;
            s0_2 updaterRunnable = k0;
            handler.removeCallbacks(updaterRunnable);
            handler.post(updaterRunnable);
        }
    }

    @Override
    public final e_2 p() {
        // A new handler is built on every call, so it always differs from q0 and is installed
        // again each time.
        ActionHandler actionHandler = new ActionHandler(17, this);
        if (actionHandler != q0) {
            q0 = actionHandler;
            q0_2 actionBarSearchPlateView = m0;
            if (actionBarSearchPlateView != null) {
                actionBarSearchPlateView.O0(actionHandler);
            }
        }
        return rowsAdapter;
    }
}
