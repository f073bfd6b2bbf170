// Stand-in for Media3's HlsMediaPlaylist (R8 name); the app's own copy is app.playlist.MediaPlaylist.
package m2;

public class l_2 {
}
