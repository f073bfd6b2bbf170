// Stand-in for Media3's MediaMetricsListener (R8 name): reports to the platform metrics session.
package g2;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public class i {
    public final PlaybackSession session;

    public i(PlaybackSession session) {
        this.session = session;
    }

    public static void a(i listener, PlaybackErrorEvent event) {
        listener.session.reportPlaybackErrorEvent(event);
    }

    public static void b(i listener, PlaybackMetrics metrics) {
        listener.session.reportPlaybackMetrics(metrics);
    }

    public static void c(i listener, NetworkEvent event) {
        listener.session.reportNetworkEvent(event);
    }

    public static void d(i listener, TrackChangeEvent event) {
        listener.session.reportTrackChangeEvent(event);
    }

    public static void e(i listener, PlaybackStateEvent event) {
        listener.session.reportPlaybackStateEvent(event);
    }
}
