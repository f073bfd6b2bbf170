/*
 * Holds the category label of one list row and sends clicks on the row to a ClickAction built with
 * code 12 and this holder.
 */
package app.media.list;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mimelor.dangoplayeruni.R;

import events.ClickAction;

import recycler.BaseHolder;

public final class CategoryViewHolder extends BaseHolder {
    public final ListAdapter adapter;

    public final TextView categoryText;

    public CategoryViewHolder(ListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        categoryText = view.findViewById(R.id.category);
        CardView cardView = view.findViewById(R.id.card);

        // The listener sits on the root item view, so taps on the row itself reach ClickAction.
        view.setOnClickListener(new ClickAction(12,this));
    }
}
