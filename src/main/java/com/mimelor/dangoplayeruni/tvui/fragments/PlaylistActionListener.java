/*
 * Dialog listener for one saved list that works in two steps. Built with action 0, it opens a
 * yes/no confirmation dialog whose yes button carries a new listener for the same list with action
 * 1. With any other action it deletes the list's row from tbl_onlinelists, rebuilds
 * ChannelCatalog.savedLists and displayedLists, and calls the fragment's refreshLists. The clicked
 * button index is never read, so the behaviour depends only on the action given at construction.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.mimelor.dangoplayeruni.R;

import e5.ChannelCatalog;
import app.ui.MessageDialogFragment;
import androidx.fragment.app.FragmentManager;
import g5.SavedList;

import java.util.ArrayList;
import androidx.fragment.app.BackStackRecord;

public final class PlaylistActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final OnlineListsFragment fragment;
    public final String listId;

    public PlaylistActionListener(OnlineListsFragment fragment, String listId, int action) {
        this.action = action;
        this.fragment = fragment;
        this.listId = listId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 asks for confirmation, any other action deletes the list
        switch (action) {
            case 0: {
                // The confirmation's title, short description and delete icon all come from
                // resources.
                MessageDialogFragment confirmDialog = new MessageDialogFragment(fragment.R().getString(R.string.dialog_delete_title), fragment.R().getString(R.string.dialog_delete_shortdescription), fragment.R().getDrawable(R.drawable.ic_icon_delete));
                confirmDialog.themeResId = R.style.GarraTorTVErrorDialog;
                String noLabel = fragment.R().getString(R.string.dialog_no);
                // The no button gets a null listener, so no delete step is queued for it; only the
                // yes button carries the action-1 listener.
                confirmDialog.addButton(noLabel, null);
                confirmDialog.addButton(fragment.R().getString(R.string.dialog_yes), new PlaylistActionListener(fragment, listId, 1));
                FragmentManager fragmentManager = fragment.requireActivity().h();
                // Shows the dialog the way a dialog fragment adds itself to the manager
                confirmDialog.u0 = false;
                confirmDialog.v0 = true;
                BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                fragmentTransaction.p = true;
                fragmentTransaction.g(0, confirmDialog, null, 1);
                fragmentTransaction.e(false);
                break;
            }
            default: {
                Toast.makeText(fragment.R(), fragment.W(R.string.toast_listdeleted), Toast.LENGTH_SHORT).show();
                SQLiteDatabase database = fragment.database.getWritableDatabase();
                // The row is matched by its ID column against listId. A delete that matches no
                // rows goes on exactly as one that matches.
                database.delete("tbl_onlinelists", "ID=?", new String[]{String.valueOf(listId)});
                database.close();
                // A new list object is given to ChannelCatalog.displayedLists. refreshLists compares
                // by reference, so this is what makes it reload.
                ArrayList<SavedList> lists = new ArrayList<>();
                // When rows remain, savedLists and displayedLists both end up pointing to the one
                // new list, filled from the store.
                if (!fragment.database.getLists().isEmpty()) {
                    lists.addAll(0, fragment.database.getLists());
                    ChannelCatalog.savedLists = lists;
                    ChannelCatalog.displayedLists = lists;
                } else {
                    // displayedLists is assigned before the sample entry is added, but it is the
                    // same object, so it sees the sample too.
                    ChannelCatalog.displayedLists = lists;
                    // When the store is empty, a single sample entry with id "0" and builtIn set
                    // takes the place of saved lists.
                    SavedList sample = new SavedList();
                    sample.name = "GarraTor Samples";
                    sample.url = "https://garrator.example/GarraTor/samples.m3u";
                    sample.id = "0";
                    sample.builtIn = true;
                    lists.add(sample);
                    ChannelCatalog.savedLists = lists;
                }

                // displayedLists now holds a different object than the fragment's lists, so
                // refreshLists passes its identity check and reloads. It reloads from the store,
                // not from ChannelCatalog, so an emptied store ends with NoListFragment even
                // though ChannelCatalog holds the sample entry.
                fragment.refreshLists();
            }
        }
    }
}
