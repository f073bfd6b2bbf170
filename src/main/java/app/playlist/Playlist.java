/*
 * Base for playlists: keeps the url and isLive as given and exposes playlistItemList only as an
 * unmodifiable view.
 */
package app.playlist;

import j$.util.DesugarCollections;

import java.util.List;

public abstract class Playlist implements q2.a_2 {
	public final String url;
	public final List playlistItemList;
	public final boolean isLive;

	public Playlist(String url, List playlistItemList, boolean isLive) {
		this.url = url;
		this.playlistItemList = DesugarCollections.unmodifiableList(playlistItemList);
		this.isLive = isLive;
	}
}
