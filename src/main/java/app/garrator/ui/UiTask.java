package app.garrator.ui;

import android.view.View;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.FilteredUsagiCoreListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.media.list.MultiModeAdapter;
import e5.ChannelCatalog;
import playlist.ChannelItem;
import androidx.appcompat.app.AlertDialog;

/**
 * UI-thread step after a list screen's background load. Kind 1: the phone IPTV list shows the
 * parsed channels (pendingItems; null means the load failed): a row tap probes and plays or opens
 * the channel, its download button downloads it, the search becomes available, and the category
 * button opens one group of the list.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        UsagiCoreListActivity activity = (UsagiCoreListActivity) target;
        activity.loadWindow.setVisibility(View.GONE);
        if (activity.pendingItems == null) {
            activity.errorWindow.setVisibility(View.VISIBLE);
            return;
        }
        activity.filteredItems = activity.pendingItems;
        ChannelCatalog.channels = activity.pendingItems;
        activity.adapter = new MultiModeAdapter(activity, activity.pendingItems);
        activity.adapter.selection = new ChannelClickHandler(activity, 1);
        activity.adapter.host = new ListActionHandler(activity);
        activity.adapter.l(true);
        activity.mediaList.setAdapter(activity.adapter);
        activity.noItemWindow.setVisibility(activity.pendingItems.isEmpty() ? View.VISIBLE : View.GONE);

        LinkedHashSet<String> groups = new LinkedHashSet<>();
        for (Object item : activity.pendingItems) {
            String group = ((ChannelItem) item).groupTitle;
            if (group != null && !group.isEmpty()) {
                groups.add(group);
            }
        }
        if (!groups.isEmpty()) {
            String[] names = groups.toArray(new String[0]);
            activity.categoryFab.setText(R.string.v6_categories);
            activity.categoryFab.setVisibility(View.VISIBLE);
            activity.categoryFab.setOnClickListener(v -> new AlertDialog.Builder(activity)
                    .setTitle(R.string.v6_categories)
                    .setItems(names, (dialog, which) -> {
                        // A search replaces ChannelCatalog.channels; a group is taken from the whole list.
                        ChannelCatalog.channels = activity.pendingItems;
                        FilteredUsagiCoreListActivity.open(activity, names[which]);
                    })
                    .show());
        }
        activity.searchVisible = true;
        activity.invalidateOptionsMenu();
    }
}
