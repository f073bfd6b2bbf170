// Stand-in for Media3's HlsPlaylistParserFactory (R8 name); the app's own copy is app.playlist.PlaylistFactory.
package m2;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

public interface s_2 {
    /** createPlaylistParser. */
    z2.p_2 o();

    /** createPlaylistParser(multivariantPlaylist, previousMediaPlaylist). */
    z2.p_2 r(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist previousMediaPlaylist);
}
