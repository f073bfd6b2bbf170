// Stand-in for Media3 ExoPlayerImpl as its queue-update task sees it (renamed).
package player;

import analytics.AnalyticsController;

public class PlayerSession {
    public AnalyticsController analytics;
    /** The listener events are forwarded to. */
    public Object listener;
}
