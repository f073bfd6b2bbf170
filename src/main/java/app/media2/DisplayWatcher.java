/*
 * Reacts to DisplayManager callbacks. When the default display changes, it fetches that display
 * again and passes it with the owning fragment to TvListFragment.applyDisplay; added and removed
 * displays are ignored.
 */
package app.media2;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayWatcher implements DisplayManager.DisplayListener {
    public final TvListFragment owner;
    public final DisplayManager displayManager;

    public DisplayWatcher(TvListFragment owner, DisplayManager displayManager) {
        this.owner = owner;
        this.displayManager = displayManager;
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Changes to any secondary display are ignored.
        if (displayId == Display.DEFAULT_DISPLAY) {
            Display display = this.displayManager.getDisplay(Display.DEFAULT_DISPLAY);
            TvListFragment.applyDisplay(this.owner, display);
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
        // no-op
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        // no-op
    }
}
