/*
 * Holds the label view of a section row for SectionAdapter and sends clicks on the row to a
 * ClickAction built with code 15 and this holder.
 */
package app.media.list;

import android.view.View;
import android.widget.TextView;

import com.mimelor.dangoplayeruni.R;

import events.ClickAction;

import recycler.BaseHolder;

import sections.SectionAdapter;

public final class SectionViewHolder extends BaseHolder {
    public final SectionAdapter adapter;

    public final TextView categoryText;

    public SectionViewHolder(SectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        categoryText = view.findViewById(R.id.category);
        view.setOnClickListener(new ClickAction(15,this));
    }
}
