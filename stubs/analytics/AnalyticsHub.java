// Stand-in for Media3's DefaultAnalyticsCollector (R8-merged name).
package analytics;

/** Collects playback analytics events; callers only pass it along. */
public class AnalyticsHub {
}
