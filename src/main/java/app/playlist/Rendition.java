/*
 * Immutable holder of a URI, Format and label; MasterPlaylist collects these URIs and filters
 * renditions by position.
 */
package app.playlist;

import android.net.Uri;

import androidx.media3.common.Format;

/**
 * 播放列表中的一个渲染项。
 */
public final class Rendition {

	public final Uri uri;
	public final Format format;
	public final String label;

	public Rendition(Uri uri, Format format, String label) {
		this.uri = uri;
		this.format = format;
		this.label = label;
	}
}
