// Stand-in for Media3's HlsMediaPlaylist; the app's own copy is app.playlist.MediaPlaylist.
package androidx.media3.exoplayer.hls.playlist;

public class HlsMediaPlaylist {
}
