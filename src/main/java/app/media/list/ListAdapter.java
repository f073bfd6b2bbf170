/*
 * Turns the List held in items into recycler rows, with mode fixed at construction choosing both
 * the row layout in onCreateViewHolder and how onBindViewHolder fills it. The two switches must
 * agree: a holder created for one mode is cast to that mode's holder type when bound, which works
 * because mode is final. items must be a List of the type the mode expects (Station, SavedList or
 * Genre), or binding throws ClassCastException.
 */
package app.media.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import g5.SavedList;
import radio.Genre;
import radio.Station;
import recycler.BaseHolder;
import recycler.ExecutorHost;

/**
 * The phone lists of plain rows. Mode 0: SHOUTCAST stations; 1: saved IPTV lists (on the home
 * screen with edit and delete buttons); 2: SHOUTCAST genres. A row tap goes to listener through
 * events.ClickAction.
 */
public final class ListAdapter extends ExecutorHost {
    public final int mode;
    /**
     * Used both to inflate rows and, in mode 1, to decide whether edit and delete appear; it must
     * be set before the first row is created, and the mode-only constructor leaves it null.
     */
    public Context context;
    /** A List of the mode's items. */
    public Object items;
    /** The row tap handler, an IndexSelectionListener; without one the screen itself gets taps. */
    public Object listener;
    public boolean selectionEnabled = true;

    public ListAdapter(int mode) {
        this.mode = mode;
    }

    /** A station list. */
    public ListAdapter(Context context, ArrayList stations) {
        // A station list is always mode 0.
        this(0);
        this.context = context;
        this.items = stations;
    }

    public void setSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
    }

    /** notifyDataSetChanged. */
    public void onDataChanged() {
        d();
    }

    @Override
    public int getItemCount() {
        // A null items counts as empty, so no rows exist and onBindViewHolder, which does not
        // check for null, is never reached.
        return items == null ? 0 : ((List) items).size();
    }

    @Override
    public long getItemId(int position) {
        // With stable ids the id is the position itself, e.g. row 5 has id 5.
        return hasStableIds ? position : super.getItemId(position);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (mode) {
            case 0:
                return new ChannelGroupViewHolder(this, inflater.inflate(R.layout.radio_list_item, parent, false));
            case 1:
                return new DbItemViewHolder(this, inflater.inflate(R.layout.db_list_item, parent, false));
            default:
                // Mode 2 and any other value other than 0 or 1 get the genre row.
                return new CategoryViewHolder(this, inflater.inflate(R.layout.category_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        Object item = ((List) items).get(position);
        switch (mode) {
            case 0: {
                ChannelGroupViewHolder row = (ChannelGroupViewHolder) holder;
                Station station = (Station) item;
                row.iconText.setText(station.name);
                row.categoryText.setText(station.genre);
                row.coverImage.setImageResource(R.drawable.shoutcast_logo);
                return;
            }
            case 1: {
                DbItemViewHolder row = (DbItemViewHolder) holder;
                SavedList list = (SavedList) item;
                row.titleText.setText(list.name);
                row.urlText.setText(list.url);
                // Buttons show only on HomeActivity and only for lists whose builtIn is false,
                // e.g. a built-in list on the home screen shows neither button.
                boolean editable = context instanceof HomeActivity && !list.builtIn;
                row.editButton.setVisibility(editable ? View.VISIBLE : View.GONE);
                row.deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
                // A recycled holder keeps the listeners of an earlier row, but when the row is not
                // editable its buttons are GONE, so they cannot be tapped.
                if (editable) {
                    HomeActivity home = (HomeActivity) context;
                    // Each lambda captures this bind's list, so rebinding a holder replaces the
                    // listener with one for its current item.
                    row.editButton.setOnClickListener(v -> home.editList(list));
                    row.deleteButton.setOnClickListener(v -> home.deleteList(list));
                }
                return;
            }
            default: {
                CategoryViewHolder row = (CategoryViewHolder) holder;
                row.categoryText.setText(((Genre) item).name);
            }
        }
    }
}
