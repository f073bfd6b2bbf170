// Stand-in for Media3 DefaultAnalyticsCollector.MediaPeriodQueueTracker (renamed).
package net;

import collections.DataStore;
import common.PlayerHandle;
import common.TimelinePeriod;
import source.PeriodId;

public class HttpRequest {
    public final Object period = new TimelinePeriod();
    /** The queued periods, a DataStore. */
    public Object periods = DataStore.copyOf(java.util.Collections.emptyList());
    public Object playingPeriod;
    public PeriodId readingPeriod;
    public Object currentPeriod;
    public Object lastTimeline;

    /** The queued period the player is in, or the first one when it cannot tell. */
    public static PeriodId resolveCurrent(PlayerHandle player, DataStore periods, PeriodId playingPeriod, TimelinePeriod period) {
        return periods.isEmpty() ? playingPeriod : (PeriodId) periods.get(0);
    }

    /** Rebuilds the period-to-timeline map for the given timeline. */
    public void update(Object timeline) {
        lastTimeline = timeline;
    }
}
