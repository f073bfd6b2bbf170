// Stand-in for Media3's HlsMultivariantPlaylist (R8 name); the app's own copy is app.playlist.MasterPlaylist.
package m2;

public class o_2 {
}
