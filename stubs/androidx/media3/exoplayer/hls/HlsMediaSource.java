// Stand-in for Media3 HLS HlsMediaSource: its playlist tracker.
package androidx.media3.exoplayer.hls;

public class HlsMediaSource {
    public final androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker n = new androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker();
}
