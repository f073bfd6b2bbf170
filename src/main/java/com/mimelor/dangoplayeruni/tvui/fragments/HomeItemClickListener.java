/*
 * Routes clicks on the home browse screen to other activities, picking the destination from the
 * row's a() value and the clicked item's type. Row 0 handles action cards, row 1 video folders,
 * row 2 radio cards and row 3 saved IPTV lists. Each branch builds an intent with its extras and
 * hands it to owner.B0.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Intent;

import androidx.leanback.widget.b3_2;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.r2_2;
import androidx.leanback.widget.Row;

import com.mimelor.dangoplayeruni.tvui.activities.AddListActivity;
import com.mimelor.dangoplayeruni.tvui.activities.ManageListsActivity;
import com.mimelor.dangoplayeruni.tvui.activities.ServerActivity;
import com.mimelor.dangoplayeruni.tvui.activities.SettingsActivity;
import com.mimelor.dangoplayeruni.tvui.activities.ShoutcastRadioHomeActivity;
import com.mimelor.dangoplayeruni.tvui.activities.UsagiCoreListActivity;
import com.mimelor.dangoplayeruni.tvui.activities.VideoAlbumActivity;

import g5.ActionCard;
import g5.RadioCard;
import g5.SavedList;
import g5.VideoFolder;

public final class HomeItemClickListener implements OnItemViewClickedListener {
    /**
     * Supplies the context passed to each Intent and the B0 call that each intent goes to.
     */
    public final HomeBrowseFragment owner;
    public HomeItemClickListener(HomeBrowseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(r2_2 itemViewHolder, Object info, b3_2 rowViewHolder, Object row) {
        Row rowItem = (Row) row;
        // Both the row number and the item type must match; an item of another type in row 0 is
        // ignored.
        if (rowItem.a() == 0 && info instanceof ActionCard) {
            ActionCard item = (ActionCard) info;

            //Adicionar Lista
            if (item.id == 0) {
                Intent intent = new Intent(this.owner.J(), AddListActivity.class);
                this.owner.B0(intent);
            }
            //Gerenciador de Lista
            if (item.id == 1) {
                Intent intent = new Intent(this.owner.J(), ManageListsActivity.class);
                this.owner.B0(intent);
            }
            //Servidor
            if (item.id == 2) {
                Intent intent = new Intent(this.owner.J(), ServerActivity.class);
                this.owner.B0(intent);
            }
            //Ajustes
            if (item.id == 3) {
                Intent intent = new Intent(owner.J(), SettingsActivity.class);
                owner.B0(intent);
            }
        }
        if (rowItem.a() == 1 && info instanceof VideoFolder) {
            VideoFolder album = (VideoFolder) info;
            Intent intent = new Intent(owner.J(), VideoAlbumActivity.class);
            // Only the folder name travels in the intent.
            intent.putExtra("VIDEO_ALBUM", album.name);
            owner.B0(intent);
        }
        if (rowItem.a() == 2 && info instanceof RadioCard) {
            RadioCard rMusic = (RadioCard) info;
            Intent rmusicIntent = new Intent(owner.J(), ShoutcastRadioHomeActivity.class);
            // String.valueOf turns a null title into the text "null" instead of throwing.
            rmusicIntent.putExtra("SHOUTCAST_NAME", String.valueOf(rMusic.title));
            rmusicIntent.putExtra("SHOUTCAST_URL", "http://api.shoutcast.com/legacy/Top500?k=YOUR_SHOUTCAST_API_KEY");
            owner.B0(rmusicIntent);
        }
        if (rowItem.a() == 3 && info instanceof SavedList) {
            SavedList list = (SavedList) info;
            Intent usagiCoreIntent = new Intent(owner.J(), UsagiCoreListActivity.class);
            // Same null handling applies to the name; the URL is passed as it is.
            usagiCoreIntent.putExtra("IPTV_LISTNAME", String.valueOf(list.name));
            usagiCoreIntent.putExtra("IPTV_LISTURL", list.url);
            // The stored id must be a decimal integer or parseInt throws; id "0", as used by the
            // built-in sample, is sent as 1.
            usagiCoreIntent.putExtra("IPTV_LISTID", Integer.parseInt(list.id) + 1);
            owner.B0(usagiCoreIntent);
        }
    }
}
