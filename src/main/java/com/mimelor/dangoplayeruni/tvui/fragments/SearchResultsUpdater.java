/*
 * Runnable that shows the latest search results in a SearchFragment: it points displayedItems at
 * searchResults, rebuilds the result row and runs a transaction on noResultsFragment. It touches
 * adapters and the fragment manager, so it must run on the main thread.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.CardPresenter;

import com.mimelor.dangoplayeruni.R;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

/**
 * Rebuilds the search result rows of a {@link SearchFragment}.
 */
public final class SearchResultsUpdater implements Runnable {

    /**
     * Held strongly, so a queued updater keeps the fragment alive until it runs.
     */
    public final SearchFragment fragment;
    public final String query;
    /**
     * Selects a switch branch, but 0 and every other value run identical code.
     */
    public final int mode;

    /**
     * Stores the three inputs unchanged; nothing is computed until run.
     */
    public SearchResultsUpdater(SearchFragment fragment, String query, int mode) {
        this.fragment = fragment;
        this.query = query;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Updates the search results
                SearchFragment fragment = this.fragment;
                String query = this.query;
                // Same object, not a copy, so later changes to searchResults show through
                // displayedItems.
                fragment.displayedItems = fragment.searchResults;
                fragment.rowsAdapter.h();
                FragmentManager fragmentManager = fragment.U();
                BackStackRecord tb = new BackStackRecord(fragmentManager);
                tb.i(fragment.noResultsFragment);
                tb.e(false);
                // With no results, no new row is added.
                if (!fragment.displayedItems.isEmpty()) {
                    ArrayObjectAdapter listRowAdapter =
                            new ArrayObjectAdapter(new CardPresenter(6));
                    listRowAdapter.g(fragment.displayedItems);
                    // For the query "jazz" the header reads the search string, a colon and jazz;
                    // an empty query gives the search string alone.
                    HeaderItem header =
                            !query.equals("")
                                    ? new HeaderItem(fragment.W(R.string.search) + ": " + query)
                                    : new HeaderItem(fragment.W(R.string.search));
                    fragment.rowsAdapter.f(new ListRow(header, listRowAdapter));
                }
                break;
            default:
                // Updates the search results
                SearchFragment fragment1 = this.fragment;
                String query1 = this.query;
                // Identical to case 0, including the header and the empty-result handling.
                fragment1.displayedItems = fragment1.searchResults;
                fragment1.rowsAdapter.h();
                FragmentManager fragmentManager1 = fragment1.U();
                BackStackRecord tb1 = new BackStackRecord(fragmentManager1);
                tb1.i(fragment1.noResultsFragment);
                tb1.e(false);
                if (!fragment1.displayedItems.isEmpty()) {
                    ArrayObjectAdapter listRowAdapter =
                            new ArrayObjectAdapter(new CardPresenter(6));
                    listRowAdapter.g(fragment1.displayedItems);
                    HeaderItem header =
                            !query1.equals("")
                                    ? new HeaderItem(fragment1.W(R.string.search) + ": " + query1)
                                    : new HeaderItem(fragment1.W(R.string.search));
                    fragment1.rowsAdapter.f(new ListRow(header, listRowAdapter));
                }
                break;
        }
    }
}
