// Stand-in for Media3's MediaMetricsListener.PendingFormatUpdate (R8-merged name).
package playerstate;

/** A pending state change recorded by the stats collector. */
public class StateUpdate {
}
