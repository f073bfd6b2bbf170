/*
 * performFiltering runs on Filter's worker thread. It builds a case-insensitive substring match
 * list, or a suggestions cursor in the default branch. publishResults runs on the UI thread and
 * pushes the result into the target's views and adapter. Modes 1, 2 and 3 also overwrite
 * ChannelCatalog.filteredChannels, ChannelCatalog.channels and VideoItem.filteredVideos
 * respectively, so anything that later reads those statics sees the filtered list. Because mode 0
 * searches ChannelCatalog.channels, a mode-2 search narrows what a later mode-0 search can find.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.FilteredUsagiCoreListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.VideoListActivity;

import app.media.list.MultiModeAdapter;
import e5.ChannelCatalog;
import playlist.ChannelItem;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import g5.VideoItem;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.CardPresenter;

/**
 * Android Filter whose mode picks both the list searched and the type that target must have. Mode
 * 0 is a ChannelSearchFragment searching ChannelCatalog.channels. Mode 1 is a
 * FilteredUsagiCoreListActivity searching allItems. Mode 2 is a UsagiCoreListActivity searching
 * pendingItems. Mode 3 is a VideoListActivity searching videos. Any other value is a SuggestionsAdapter cursor
 * source. A target of the wrong type fails with ClassCastException on first use.
 */
public final class SearchFilter extends Filter {
    // Selects which list and which target this filter works on.
    public final int mode;
    /**
     * The target is cast afresh on each use. The no-argument constructor leaves it null, so it
     * must be assigned before that filter runs.
     */
    public Object target;

    public SearchFilter() {
        super();
        // Mode 4 takes the SuggestionsAdapter branch in all three methods.
        this.mode = 4;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // Only mode 4 converts through the SuggestionsAdapter. Every other mode, including values
        // above 4, uses Filter's default: the value's toString, or an empty string for null.
        switch (this.mode) {
            case 4:
                SuggestionsAdapter ssa = (SuggestionsAdapter) this.target;
                return ssa.c((Cursor) resultValue);
            default:
                return super.convertResultToString(resultValue);
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor obj;
        switch (this.mode) {
            case 0:
                // Modes 0 to 3 throw NullPointerException on a null constraint, while the default
                // branch maps null to an empty string. Lowercasing uses the default locale.
                String filterString = constraint.toString().toLowerCase();
                Filter.FilterResults results = new Filter.FilterResults();
                ArrayList<ChannelItem> filterList = new ArrayList<>();
                // Example: the query "News" becomes "news" and matches a channel titled "World
                // NEWS HD", because both sides are lowercased. An empty query matches every
                // channel.
                for (int i = 0; i < ChannelCatalog.channels.size(); i++) {
                    ChannelItem channelName = (ChannelItem) ChannelCatalog.channels.get(i);
                    if (channelName.getTitle().toLowerCase().contains(filterString)) {
                        filterList.add(channelName);
                    }
                }
                results.values = filterList;
                results.count = filterList.size();
                return results;
            case 1:
                FilteredUsagiCoreListActivity usagiCoreListActivity = (FilteredUsagiCoreListActivity) this.target;
                String filterString2 = constraint.toString().toLowerCase();
                Filter.FilterResults results2 = new Filter.FilterResults();
                ArrayList<ChannelItem> filterList2 = new ArrayList<>();
                // The search walks allItems rather than the last filteredItems, so each query
                // starts again from the full list.
                for (int i2 = 0; i2 < usagiCoreListActivity.allItems.size(); i2++) {
                    ChannelItem channelName2 = (ChannelItem) usagiCoreListActivity.allItems.get(i2);
                    if (channelName2.getTitle().toLowerCase().contains(filterString2)) {
                        filterList2.add(channelName2);
                    }
                }
                results2.values = filterList2;
                results2.count = filterList2.size();
                return results2;
            case 2:
                UsagiCoreListActivity regularUsagiCoreListActivity = (UsagiCoreListActivity) this.target;
                String filterString3 = constraint.toString().toLowerCase();
                Filter.FilterResults results3 = new Filter.FilterResults();
                ArrayList<ChannelItem> filterList3 = new ArrayList<>();
                // Results go to filteredItems and ChannelCatalog.channels, never back to
                // pendingItems, so repeated queries still start from pendingItems.
                for (int i3 = 0; i3 < regularUsagiCoreListActivity.pendingItems.size(); i3++) {
                    ChannelItem channelName3 = (ChannelItem) regularUsagiCoreListActivity.pendingItems.get(i3);
                    if (channelName3.getTitle().toLowerCase().contains(filterString3)) {
                        filterList3.add(channelName3);
                    }
                }
                results3.values = filterList3;
                results3.count = filterList3.size();
                return results3;
            case 3:
                VideoListActivity videoActivity = (VideoListActivity) this.target;
                String filterString4 = constraint.toString().toLowerCase();
                Filter.FilterResults results4 = new Filter.FilterResults();
                ArrayList<VideoItem> filterList4 = new ArrayList<>();
                for (int i4 = 0; i4 < videoActivity.videos.size(); i4++) {
                    VideoItem videoName = (VideoItem) videoActivity.videos.get(i4);
                    // String.valueOf turns a null title into "null", so such a video matches a
                    // query like "nul" instead of throwing.
                    if (String.valueOf(videoName.title).toLowerCase().contains(filterString4)) {
                        filterList4.add(videoName);
                    }
                }
                results4.values = filterList4;
                results4.count = filterList4.size();
                return results4;
            default:
                SuggestionsAdapter ssa = (SuggestionsAdapter) this.target;
                // 0 is View.VISIBLE. Unless both the view and its window are visible, no query
                // runs and the result is empty.
                if (ssa.w.getVisibility() != 0 || ssa.w.getWindowVisibility() != 0) {
                    obj = null;
                } else {
                    Cursor cursor2 = null;
                    try {
                        if (constraint == null) {
                            constraint = "";
                        }
                        cursor2 = ssa.g(ssa.x, constraint.toString());
                        if (cursor2 != null) {
                            // Calling getCount here makes a lazily filled cursor load its rows on
                            // the worker thread rather than later on the UI thread.
                            cursor2.getCount();
                            obj = cursor2;
                        } else {
                            obj = null;
                        }
                    } catch (RuntimeException e) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                        obj = null;
                    }
                }
                Filter.FilterResults results5 = new Filter.FilterResults();
                if (obj != null) {
                    results5.count = obj.getCount();
                    results5.values = obj;
                } else {
                    results5.count = 0;
                    results5.values = null;
                }
                return results5;
        }
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        switch (this.mode) {
            case 0:
                ChannelSearchFragment searchFragment = (ChannelSearchFragment) this.target;
                // results.values is the ArrayList built in mode 0 of performFiltering, so this
                // cast holds. items now holds only the matches.
                searchFragment.items = (ArrayList) results.values;
                searchFragment.rowsAdapter.h();
                FragmentManager fragmentManager = searchFragment.U();
                BackStackRecord fragmentTransactionBuilder = new BackStackRecord(fragmentManager);
                fragmentTransactionBuilder.i(searchFragment.noResultsFragment);
                fragmentTransactionBuilder.e(false);
                // When nothing matches, no row is added.
                if (!searchFragment.items.isEmpty()) {
                    ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new CardPresenter(7));
                    listRowAdapter.g(searchFragment.items);
                    // Example: the query "bbc" gives a header of the search string followed by ":
                    // bbc". equals("") is true only when the constraint is a String equal to "",
                    // and in that case the plain search label is used.
                    HeaderItem headerLabel = !constraint.equals("")? new HeaderItem(searchFragment.W(R.string.search) + ": " + constraint) : new HeaderItem(searchFragment.W(R.string.search));
                    searchFragment.rowsAdapter.f(new ListRow(headerLabel, listRowAdapter));
                    return;
                }
                return;
            case 1:
                // The same result list is shared through the static field and the activity's own
                // filteredItems.
                ChannelCatalog.filteredChannels = (ArrayList) results.values;
                FilteredUsagiCoreListActivity usagiCoreListActivity2 = (FilteredUsagiCoreListActivity) this.target;
                usagiCoreListActivity2.filteredItems = (ArrayList) results.values;
                MultiModeAdapter multiModeAdapter = usagiCoreListActivity2.adapter;
                // The adapter gets the very same list object as filteredItems before it refreshes.
                multiModeAdapter.items = usagiCoreListActivity2.filteredItems;
                multiModeAdapter.refresh();
                usagiCoreListActivity2.mediaList.scrollTo(0, 0);
                MultiModeAdapter multiModeAdapter2 = usagiCoreListActivity2.adapter;
                if (multiModeAdapter2 != null) {
                    if (((List) multiModeAdapter2.items).size() == 0) {
                        usagiCoreListActivity2.noItemWindow.setVisibility(View.VISIBLE);
                    } else {
                        usagiCoreListActivity2.noItemWindow.setVisibility(View.GONE);
                    }
                }
                // errorWindow is hidden after every result, whether or not anything matched.
                usagiCoreListActivity2.errorWindow.setVisibility(View.GONE);
                return;
            case 2:
                // This replaces the shared channel catalog with just the matches.
                // ChannelSearchFragment and mode 0 read this static, so afterwards they see only
                // these results.
                ChannelCatalog.channels = (ArrayList) results.values;
                UsagiCoreListActivity usagiCoreListActivity3 = (UsagiCoreListActivity) this.target;
                usagiCoreListActivity3.filteredItems = (ArrayList) results.values;
                MultiModeAdapter multiModeAdapter3 = usagiCoreListActivity3.adapter;
                multiModeAdapter3.items = usagiCoreListActivity3.filteredItems;
                multiModeAdapter3.refresh();
                MultiModeAdapter multiModeAdapter4 = usagiCoreListActivity3.adapter;
                if (multiModeAdapter4 != null) {
                    if (((List) multiModeAdapter4.items).size() == 0) {
                        usagiCoreListActivity3.noItemWindow.setVisibility(View.VISIBLE);
                    } else {
                        usagiCoreListActivity3.noItemWindow.setVisibility(View.GONE);
                    }
                }
                usagiCoreListActivity3.errorWindow.setVisibility(View.GONE);
                return;
            case 3:
                VideoItem.filteredVideos = (ArrayList) results.values;
                VideoListActivity videoListActivity1 = (VideoListActivity) this.target;
                // Unlike modes 1 and 2, the adapter is not handed a new list here. Only the static
                // VideoItem.filteredVideos changes before the refresh.
                videoListActivity1.adapter.refresh();
                videoListActivity1.adapter.getClass();
                if (VideoItem.filteredVideos.size() == 0) {
                    videoListActivity1.noItemWindow.setVisibility(View.VISIBLE);
                    return;
                } else {
                    videoListActivity1.noItemWindow.setVisibility(View.GONE);
                    return;
                }
            default:
                SuggestionsAdapter ssa = (SuggestionsAdapter) this.target;
                Cursor oldCursor = ssa.o;
                // The cursor is swapped only when a new non-null cursor arrives. A null result, or
                // the cursor already shown, leaves the adapter unchanged.
                if (results.values != null && results.values != oldCursor) {
                    ssa.b((Cursor) results.values);
                    return;
                }
                return;
        }
    }

    /**
     * ChannelSearchFragment builds its filter through this constructor, passing mode 0 and itself
     * as target.
     */
    public SearchFilter(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }
}
