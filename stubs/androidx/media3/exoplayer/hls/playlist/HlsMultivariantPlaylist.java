// Stand-in for Media3's HlsMultivariantPlaylist; the app's own copy is app.playlist.MasterPlaylist.
package androidx.media3.exoplayer.hls.playlist;

public class HlsMultivariantPlaylist {
}
