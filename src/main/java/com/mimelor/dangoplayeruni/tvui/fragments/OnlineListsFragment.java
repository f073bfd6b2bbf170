/*
 * Browse screen that shows the saved online lists as a single row of cards, or NoListFragment in
 * the container when there are none. f0 loads the lists from SavedListStore, shares that same
 * ArrayList through ChannelCatalog.displayedLists and wires the click handler. After a delete,
 * PlaylistActionListener assigns a different object there and calls refreshLists, which is what
 * makes it reload. o0 calls refreshLists only while lists is non-empty.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.util.Log;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import e5.ChannelCatalog;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import app.dispatch2.ActionHandler;
import f5.SavedListStore;

import java.util.ArrayList;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.CardPresenter;

public class OnlineListsFragment extends BrowseSupportFragment {
    public static final int DEFAULT_FLAG = 0;
    public ArrayList lists;
    public SavedListStore database;
    public NoListFragment noListFragment;
    public ArrayObjectAdapter listAdapter;
    public ArrayObjectAdapter rowsAdapter;

    /**
     * Does nothing before listAdapter exists. It also does nothing while lists is still the very
     * object in ChannelCatalog.displayedLists. The check is by reference, not by content.
     */
    public final void refreshLists() {
        if (listAdapter != null) {
            if (lists == ChannelCatalog.displayedLists) {
                Log.i("DATABASE", "List Database is identical");
                return;
            }
            // The store is read again instead of copying ChannelCatalog.displayedLists. After this
            // line lists is a new object that differs by reference from the shared one, so every
            // later refreshLists call reloads as well.
            lists = new ArrayList(database.getLists());
            listAdapter.h();
            listAdapter.g(lists);
            // When the reload comes back empty, the NoListFragment instance created in f0 is put
            // in the container with the same transaction arguments that f0 uses.
            if (lists.isEmpty()) {
                T0(null);
                FragmentManager manager = U();
                BackStackRecord transaction = new BackStackRecord(manager);
                transaction.g(com.mimelor.dangoplayeruni.R.id.container, noListFragment, null, 1);
                transaction.e(false);
            }
        }
    }

    @Override
    public final void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        noListFragment = new NoListFragment();
        database = new SavedListStore(J().getApplicationContext());
        V0(3);
        T0 = true;
        D0(W(com.mimelor.dangoplayeruni.R.string.newlistman_manage));
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        // This copy of the store's lists is the same object that is then placed in
        // ChannelCatalog.displayedLists, so refreshLists skips until another object is assigned
        // there.
        lists = new ArrayList(database.getLists());
        ChannelCatalog.displayedLists = lists;
        T0(null);
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        // DEFAULT_FLAG, which is 0, is passed as the header's first argument.
        HeaderItem headerItem = new HeaderItem(DEFAULT_FLAG, W(com.mimelor.dangoplayeruni.R.string.title_onlinelists));
        CardPresenter listRowPresenter = new CardPresenter(4);
        listAdapter = new ArrayObjectAdapter(listRowPresenter);
        // The card adapter and the lists field start with the same contents; refreshLists later
        // refills the adapter from a fresh copy of the store.
        listAdapter.g(lists);
        rowsAdapter.f(new ListRow(headerItem, listAdapter));
        // The handler built with code 12 and this fragment is stored in a1. When M0 is set, it is
        // also passed to the rows fragment held in M0.m.
        ActionHandler clickHandler = new ActionHandler(12, this);
        a1 = clickHandler;
        androidx.leanback.app.s_2 mainAdapter = M0;
        if (mainAdapter != null) {
            ((RowsSupportFragment) mainAdapter.m).O0(clickHandler);
        }
        T0(rowsAdapter);
        // With no lists, the card row set just above is replaced by null and NoListFragment takes
        // the container, all within the same f0 call.
        if (lists.isEmpty()) {
            T0(null);
            FragmentManager manager = U();
            BackStackRecord transaction = new BackStackRecord(manager);
            transaction.g(com.mimelor.dangoplayeruni.R.id.container, noListFragment, null, 1);
            transaction.e(false);
        }
    }

    @Override
    public final void o0() {
        super.o0();
        // An empty lists skips refreshLists entirely, so a screen that started empty is not
        // reloaded when o0 runs.
        if (!lists.isEmpty()) {
            this.refreshLists();
        }
    }
}
