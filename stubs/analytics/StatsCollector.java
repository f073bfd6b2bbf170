// Stand-in for Media3's MediaMetricsListener (R8-merged name).
package analytics;

import playerstate.StateUpdate;

/** Playback statistics gathered from player events. */
public class StatsCollector {
    public StateUpdate lastUpdate;
    public int totalDropped;
    public int totalRendered;
    public int lastDataType;
}
