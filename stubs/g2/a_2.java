// Stand-in for Media3's AnalyticsListener.EventTime (R8 name).
package g2;

public class a_2 {
    public final long realtimeMs;
    public final v2.b0_2 mediaPeriodId;

    public a_2(long realtimeMs, v2.b0_2 mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.mediaPeriodId = mediaPeriodId;
    }
}
