/*
 * Dialog click listener that ignores the dialog and the button index, so every button it is
 * attached to behaves alike. On click it builds an Intent aimed at EditListActivity, puts the
 * list's id, name and URL in the LIST_ID, LIST_NAME and LIST_URL extras, and passes it to the
 * fragment's B0.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.mimelor.dangoplayeruni.tvui.activities.EditListActivity;

public final class EditListClickListener implements DialogInterface.OnClickListener {
    public final OnlineListsFragment fragment;
    public final String listId;
    public final String listName;
    public final String listUrl;

    public EditListClickListener(OnlineListsFragment fragment, String listId, String listName, String listUrl) {
        this.fragment = fragment;
        this.listId = listId;
        this.listName = listName;
        this.listUrl = listUrl;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.J(), EditListActivity.class);
        intent.putExtra("LIST_ID", listId);
        intent.putExtra("LIST_NAME", listName);
        intent.putExtra("LIST_URL", this.listUrl);
        fragment.B0(intent);
    }
}
