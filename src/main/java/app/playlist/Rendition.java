package app.playlist;

import android.net.Uri;

import w1.q_2;

/**
 * 播放列表中的一个渲染项。
 */
public final class Rendition {

	public final Uri uri;
	public final q_2 format;
	public final String label;

	public Rendition(Uri uri, q_2 format, String label) {
		this.uri = uri;
		this.format = format;
		this.label = label;
	}
}
