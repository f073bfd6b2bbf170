// Stand-in for Media3 UI's PlayerControlView.SettingViewHolder (renamed): a row with a title, summary and icon.
package playerui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseHolder;

public class SettingItemHolder extends BaseHolder {
    public final ControlPanel panel;
    public final TextView title;
    public final TextView summary;
    public final ImageView icon;

    public SettingItemHolder(ControlPanel panel, View itemView) {
        super(itemView);
        this.panel = panel;
        title = itemView.findViewById(android.R.id.title);
        summary = itemView.findViewById(android.R.id.summary);
        icon = itemView.findViewById(android.R.id.icon);
    }
}
