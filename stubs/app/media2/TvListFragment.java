// Stand-in for Media3's VideoFrameReleaseHelper (under another name): the refresh rate of
// the default display.
package app.media2;

import android.view.Display;

public class TvListFragment {
    public float refreshRate;

    /** updateDefaultDisplayRefreshRateParams. */
    public static void applyDisplay(TvListFragment helper, Display display) {
        if (display != null) {
            helper.refreshRate = display.getRefreshRate();
        }
    }
}
