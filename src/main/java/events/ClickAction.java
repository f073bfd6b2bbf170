/*
 * One listener class serves every phone list row: the holder passes a kind code and itself, and
 * onClick casts the holder back according to that code. Cases 11 to 13 share select, which checks
 * the adapter's selection flag and the position before picking a listener. The default case calls
 * the listener without those checks, and case 14 builds a player intent directly.
 */
package events;

import android.content.Intent;
import android.view.View;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;

import app.media.list.CategoryViewHolder;
import app.media.list.ChannelGroupViewHolder;
import app.media.list.DbItemViewHolder;
import app.media.list.IndexSelectionListener;
import app.media.list.ListAdapter;
import app.media.list.SectionViewHolder;
import app.media.list.VideoViewHolder;
import g5.VideoItem;

/**
 * Row tap of the phone lists, by holder kind: 11 saved list, 12 genre, 13 station, 15 section go
 * to the adapter's listener (or, without one, to its screen) with the row's position; 14 plays
 * the tapped video of the album with the album as the player's side list.
 */
public final class ClickAction implements View.OnClickListener {
    /**
     * Decides the cast in onClick, so a holder of another type than its code expects throws
     * ClassCastException.
     */
    public final int code;
    public final Object holder;

    public ClickAction(int code, Object holder) {
        this.code = code;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 11: {
                DbItemViewHolder row = (DbItemViewHolder) holder;
                select(row.adapter, row.getPosition());
                return;
            }
            case 12: {
                CategoryViewHolder row = (CategoryViewHolder) holder;
                select(row.adapter, row.getPosition());
                return;
            }
            case 13: {
                ChannelGroupViewHolder row = (ChannelGroupViewHolder) holder;
                select(row.adapter, row.getPosition());
                return;
            }
            case 14: {
                VideoViewHolder row = (VideoViewHolder) holder;
                // Reads the shared album list by the row's position, so that list must still be
                // the one the rows were drawn from.
                VideoItem video = VideoItem.filteredVideos.get(row.getPosition());
                Intent intent = new Intent(view.getContext(), ExoPlayerActivity.class);
                intent.setData(video.contentUri != null ? video.contentUri : video.fileUri);
                intent.putExtra("title", video.title);
                intent.putExtra("description", video.folder);
                // The OFFLINE extra goes with the album left in VideoItem.filteredVideos, the list
                // the player's OFFLINE side list reads.
                intent.putExtra("EXO_SNICKER", "OFFLINE");
                view.getContext().startActivity(intent);
                return;
            }
            // Every other code, including 15, ends here and calls the listener without the
            // selection-flag and negative-position checks of select.
            default: {
                SectionViewHolder row = (SectionViewHolder) holder;
                if (row.adapter.listener instanceof IndexSelectionListener) {
                    ((IndexSelectionListener) row.adapter.listener).onItemSelected(row.getPosition());
                }
                return;
            }
        }
    }

    /**
     * Ignores the tap while selection is off or the position is negative. The adapter's listener
     * takes precedence over its context, and if neither listens, the tap is dropped.
     */
    private static void select(ListAdapter adapter, int position) {
        if (!adapter.selectionEnabled || position < 0) {
            return;
        }
        if (adapter.listener instanceof IndexSelectionListener) {
            ((IndexSelectionListener) adapter.listener).onItemSelected(position);
        } else if (adapter.context instanceof IndexSelectionListener) {
            ((IndexSelectionListener) adapter.context).onItemSelected(position);
        }
    }
}
