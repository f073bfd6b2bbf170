// Stand-in for Media3's HlsMediaPlaylist.ServerControl (R8 name).
package app.playlist;

public class k_2 {
}
