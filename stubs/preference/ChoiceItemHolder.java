// Stand-in for Leanback preference's list-preference ViewHolder (renamed): a row with a check mark and a label.
package preference;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import recycler.BaseHolder;

public class ChoiceItemHolder extends BaseHolder {
    public final Object adapter;
    public final Checkable checkBox;
    public final TextView label;

    public ChoiceItemHolder(View itemView, Object adapter) {
        super(itemView);
        this.adapter = adapter;
        checkBox = itemView.findViewById(android.R.id.checkbox);
        label = itemView.findViewById(android.R.id.title);
    }
}
