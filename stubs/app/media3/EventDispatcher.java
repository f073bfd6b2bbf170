// Stand-in for Media3 DrmSessionEventListener.EventDispatcher (renamed).
package app.media3;

import source.PeriodId;

/**
 * Holds no listeners, unlike Media3's.
 */
public class EventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
