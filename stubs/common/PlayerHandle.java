// Stand-in for Media3 Player as AnalyticsCollector holds it (renamed).
package common;

public class PlayerHandle {
    public Object timeline;

    public Object getTimeline() {
        return timeline;
    }
}
