/*
 * Looks up the views of one stored-entry row: its title, URL text and icon, plus separate edit and
 * delete cards. The constructor attaches only one listener, a ClickAction with code 11 on the row
 * itself. The edit and delete cards are exposed as public fields and get no listener here.
 */
package app.media.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mimelor.dangoplayeruni.R;

import events.ClickAction;

import recycler.BaseHolder;

public final class DbItemViewHolder extends BaseHolder {

    public final ListAdapter adapter;
    public final CardView editButton;
    public final CardView deleteButton;

    public final TextView titleText;
    public final TextView urlText;
    public final ImageView iconImage;

    public DbItemViewHolder(ListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        CardView cardView = view.findViewById(R.id.dbicard);
        titleText = view.findViewById(R.id.dbititle);
        urlText = view.findViewById(R.id.dbiurl);
        iconImage = view.findViewById(R.id.dbiicon);

        editButton = view.findViewById(R.id.editButton);
        deleteButton = view.findViewById(R.id.deleteButton);

        view.setOnClickListener(new ClickAction(11,this));
    }
}
