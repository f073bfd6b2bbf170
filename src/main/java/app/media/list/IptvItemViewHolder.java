/*
 * Holds the views of one IPTV channel row, which MultiModeAdapter fills in mode 0. It installs two
 * ItemClickHandlers: mode 0 on the whole row and mode 1 on the download button. Row taps and
 * download taps therefore reach different callbacks held by the adapter.
 */
package app.media.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mimelor.dangoplayeruni.R;

import recycler.BaseHolder;

public final class IptvItemViewHolder extends BaseHolder {
    public final MultiModeAdapter adapter;

    public final TextView iconText;
    public final TextView categoryText;
    public final ImageView coverImage;
    public final ImageView categoryIconImage;
    public final CardView cardView;
    /**
     * MultiModeAdapter shows or hides this button for each channel, depending on the channel's
     * URL.
     */
    public final CardView downloadButton;

    public IptvItemViewHolder(View view, MultiModeAdapter adapter) {
        super(view);
        this.adapter = adapter;
        iconText = view.findViewById(R.id.icon);
        categoryText = view.findViewById(R.id.category);
        coverImage = view.findViewById(R.id.cover);
        categoryIconImage = view.findViewById(R.id.catIcon);
        cardView = view.findViewById(R.id.card);
        downloadButton = view.findViewById(R.id.downloadButton);

        view.setOnClickListener(new ItemClickHandler(this,0));
        downloadButton.setOnClickListener(new ItemClickHandler(this,1));
    }
}
