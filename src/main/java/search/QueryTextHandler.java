package search;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;

import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.VideoListActivity;

import app.dispatch.DispatchRunnable;
import transition.StationSearchRequest;

/**
 * Search box listener of the phone lists. Kind 16: the radio home searches the SHOUTCAST
 * directory on submit (app.dispatch.DispatchRunnable 10 with this as its request); clearing the
 * box shows the loaded stations again. Kind 17: the video album filters as the text changes.
 */
public final class QueryTextHandler extends StationSearchRequest implements SearchView.OnQueryTextListener {
    public final int kind;

    public QueryTextHandler(int kind, Object target) {
        super(target);
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (kind) {
            case 16: {
                ShoutcastRadioHomeActivity activity = (ShoutcastRadioHomeActivity) target;
                activity.loadWindow.setVisibility(android.view.View.VISIBLE);
                new Thread(new DispatchRunnable(this, query, new Handler(Looper.getMainLooper()), 10)).start();
                return true;
            }
            default:
                ((VideoListActivity) target).callback.filter(query);
                return true;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        switch (kind) {
            case 16: {
                ShoutcastRadioHomeActivity activity = (ShoutcastRadioHomeActivity) target;
                if (newText.isEmpty() && activity.adapter != null && activity.pendingItems != null) {
                    activity.filteredItems = activity.pendingItems;
                    activity.adapter.items = activity.pendingItems;
                    activity.adapter.onDataChanged();
                    activity.updateEmptyState();
                }
                return false;
            }
            default:
                ((VideoListActivity) target).callback.filter(newText);
                return true;
        }
    }
}
