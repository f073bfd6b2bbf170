package app.garrator.ui;

import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;

import transition.StationSearchRequest;

/**
 * UI-thread step after a background load. Kind 0 shows the SHOUTCAST station-search results
 * (activity.stations, filled by app.dispatch.DispatchRunnable 10) in the phone radio home list;
 * the list then holds filteredItems, which row taps read.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                ShoutcastRadioHomeActivity activity = (ShoutcastRadioHomeActivity) ((StationSearchRequest) target).target;
                activity.filteredItems = activity.stations;
                if (activity.adapter != null) {
                    activity.adapter.items = activity.stations;
                    activity.adapter.onDataChanged();
                }
                activity.updateEmptyState();
                activity.loadWindow.setVisibility(android.view.View.GONE);
                return;
            }
        }
    }
}
