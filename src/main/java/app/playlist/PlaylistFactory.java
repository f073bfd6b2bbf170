/*
 * Produces a z2.p_2 either initially or from a master and media playlist.
 */
package app.playlist;

public interface PlaylistFactory {
	z2.p_2 createInitialResult();

	z2.p_2 resolve(MasterPlaylist masterResult, MediaPlaylist mediaResult);
}
