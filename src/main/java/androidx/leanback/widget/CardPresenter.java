/*
 * Shows TV row items as cards. onCreateViewHolder inflates card_item for each new holder;
 * onBindViewHolder finds its image and two text views on every bind, casts the item to the class
 * its kind expects, and writes a title, a second line for saved lists, stations and channels, and
 * an icon only for action cards.
 */
package androidx.leanback.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimelor.dangoplayeruni.R;

import g5.ActionCard;
import g5.RadioCard;
import g5.SavedList;
import g5.VideoFolder;
import playlist.ChannelItem;
import radio.Genre;
import radio.Station;

/**
 * The card presenter of the TV rows. kind picks what a card shows: 2 action, 3 radio, 4 saved
 * list, 5 genre, 6 station, 7 channel, 8 video folder.
 */
public class CardPresenter extends Presenter {
    /**
     * Fixed for each presenter, so every item in a row must be of the class this kind casts to; a
     * mismatched item throws ClassCastException while binding.
     */
    public final int kind;

    public CardPresenter(int kind) {
        this.kind = kind;
    }

    @Override
    public r2_2 onCreateViewHolder(ViewGroup parent) {
        return new r2_2(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(r2_2 viewHolder, Object item) {
        ImageView image = viewHolder.view.findViewById(R.id.card_image);
        TextView title = viewHolder.view.findViewById(R.id.card_title);
        TextView content = viewHolder.view.findViewById(R.id.card_content);
        // Holders are recycled, so the image is hidden first; without this, a card that last
        // showed an action icon would keep it for any other kind.
        image.setVisibility(View.GONE);
        switch (kind) {
            case 2:
                ActionCard action = (ActionCard) item;
                title.setText(action.title);
                image.setImageResource(action.iconRes);
                image.setVisibility(View.VISIBLE);
                break;
            case 3:
                title.setText(((RadioCard) item).title);
                break;
            case 4:
                title.setText(((SavedList) item).name);
                content.setText(((SavedList) item).url);
                break;
            case 5:
                title.setText(((Genre) item).name);
                break;
            case 6:
                title.setText(((Station) item).name);
                content.setText(((Station) item).genre);
                break;
            case 7:
                title.setText(((ChannelItem) item).getTitle());
                content.setText(((ChannelItem) item).groupTitle);
                break;
            // Every kind not handled above lands here and is cast to VideoFolder: 8, and also 0, 1
            // or any other number.
            default:
                title.setText(((VideoFolder) item).name);
                break;
        }
    }
}
