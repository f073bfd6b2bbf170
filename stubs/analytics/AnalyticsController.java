// Stand-in for Media3 DefaultAnalyticsCollector (renamed), the members the DRM/queue events use.
package analytics;

import common.PlayerHandle;
import net.HttpRequest;
import source.PeriodId;

public class AnalyticsController {
    public final HttpRequest periodTracker = new HttpRequest();
    public PlayerHandle player;
    public Exception lastSessionError;

    /** onDrmSessionManagerError. */
    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        lastSessionError = error;
    }
}
