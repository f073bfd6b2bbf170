/*
 * Feeds the phone player's side list straight from the shared VideoItem.filteredVideos. The item
 * count and each bound row read that list live, and a tap reports the row's position to listener.
 */
package i5;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimelor.dangoplayeruni.R;

import app.media.list.IndexSelectionListener;
import g5.VideoItem;
import recycler.BaseHolder;
import recycler.ExecutorHost;

/**
 * The phone player's side list in OFFLINE mode: the videos of the album the player was started
 * from (VideoItem.filteredVideos). A tap goes to listener with the row's position.
 */
public final class SnickerAdapter extends ExecutorHost {
    public final int mode;
    public Activity activity;
    public IndexSelectionListener listener;

    public SnickerAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // No copy is kept, so changing the shared list without notifying the adapter leaves its
        // rows stale.
        return VideoItem.filteredVideos.size();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // activity must be set before the list asks for views, since it is the inflater's context.
        View view = LayoutInflater.from(activity).inflate(R.layout.snicker_list_item, parent, false);
        BaseHolder holder = new BaseHolder(view);
        view.setOnClickListener(v -> {
            // A null listener makes taps do nothing, and the position is read at tap time, so it
            // follows later moves.
            if (listener != null) {
                listener.onItemSelected(holder.getPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        VideoItem video = VideoItem.filteredVideos.get(position);
        ((TextView) holder.itemView.findViewById(R.id.snicker_item_title)).setText(video.title);
        ((TextView) holder.itemView.findViewById(R.id.snicker_item_description)).setText(video.folder);
    }
}
