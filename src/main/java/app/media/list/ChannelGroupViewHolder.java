/*
 * Looks up the views of a channel group row once: the title and category texts, the cover,
 * placeholder and category icon images, and the card. Binding code can then set them through these
 * fields without searching the layout again. Clicks on the row go to a ClickAction built with code
 * 13 and this holder.
 */
package app.media.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mimelor.dangoplayeruni.R;

import events.ClickAction;

import recycler.BaseHolder;

public final class ChannelGroupViewHolder extends BaseHolder {
    public final ListAdapter adapter;

    public final TextView iconText;
    public final TextView categoryText;
    public final ImageView coverImage;
    public final ImageView placeholderImage;
    public final ImageView categoryIconImage;
    public final CardView cardView;

    public ChannelGroupViewHolder(ListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        iconText = view.findViewById(R.id.icon);
        categoryText = view.findViewById(R.id.category);
        placeholderImage = view.findViewById(R.id.placeholder);
        coverImage = view.findViewById(R.id.cover);
        categoryIconImage = view.findViewById(R.id.catIcon);
        cardView = view.findViewById(R.id.card);

        // The listener goes on the root view, not on the card field kept above.
        view.setOnClickListener(new ClickAction(13,this));
    }
}
