// Stand-in for Media3 HLS HlsMediaSource: its playlist tracker.
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;

public class HlsMediaSource {
    public final DefaultHlsPlaylistTracker n = new DefaultHlsPlaylistTracker();
}
