/*
 * Looks up the title, path, thumbnail and placeholder views of one video row. VideoListAdapter
 * fills them, and this holder is handed to the posted thumbnail tasks. Clicks on the row go to a
 * ClickAction built with code 14 and this holder.
 */
package app.media.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimelor.dangoplayeruni.R;

import events.ClickAction;

import recycler.BaseHolder;

public final class VideoViewHolder extends BaseHolder {
    public final VideoListAdapter adapter;

    public final TextView iconText;
    public final TextView pathText;
    public final ImageView thumbnailImage;
    public final ImageView placeholderImage;

    public VideoViewHolder(VideoListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        iconText = view.findViewById(R.id.icon);
        pathText = view.findViewById(R.id.path);
        thumbnailImage = view.findViewById(R.id.thumbnail);
        placeholderImage = view.findViewById(R.id.placeholder);

        view.setOnClickListener(new ClickAction(14,this));
    }

}
