/*
 * Holds a master playlist's variants, audio and subtitle renditions and extra metadata, and builds
 * one URI list with no duplicates from every variant and rendition passed in. a(List) rebuilds a
 * reduced copy limited to selected track keys. That copy recomputes the URI list from the filtered
 * inputs.
 */
package app.playlist;

import android.net.Uri;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.playlist.n_2;
import w1.a1_2;
import androidx.media3.common.Format;

public final class MasterPlaylist extends Playlist {
	/**
	 * Shared instance with an empty url, empty lists and map, a null muxed audio format and
	 * hasIndependentSegments false.
	 */
	public static final MasterPlaylist EMPTY =
			new MasterPlaylist(
					/* url= */ "",
					/* playlistItemList= */ Collections.emptyList(),
					/* variants= */ Collections.emptyList(),
					/* videos= */ Collections.emptyList(),
					/* audios= */ Collections.emptyList(),
					/* subtitles= */ Collections.emptyList(),
					/* unverifiedClosedCaptionsSubtitles= */ Collections.emptyList(),
					/* muxedAudioFormat= */ null,
					/* muxedCaptionFormats= */ Collections.emptyList(),
					/* hasIndependentSegments= */ false,
					/* variableDefinitions= */ Collections.emptyMap(),
					/* sessionKeys= */ Collections.emptyList());

	public final List<Uri> uris;
	public final List<n_2> variants;
	public final List<Rendition> audios;
	public final List<Rendition> subtitles;
	public final Format drmInitData;
	public final List keys;
	public final Map metadata;
	public final List tags;

	/**
	 * @param playlistItemList 传给 {@link Playlist} 的列表。
	 * @param variants 变体列表，其 URI 也会收集到 {@link #uris}。
	 * @param videos 视频渲染列表，只用于收集 URI。
	 * @param audios 音频渲染列表。
	 * @param subtitles 字幕渲染列表。
	 * @param unverifiedClosedCaptionsSubtitles 隐藏字幕渲染列表，只用于收集 URI。
	 * @param muxedAudioFormat 复用音频格式，可为 {@code null}。
	 * @param muxedCaptionFormats 复用字幕格式列表，可为 {@code null}。
	 * @param hasIndependentSegments 传给 {@link Playlist#isLive}。
	 * @param variableDefinitions 变量定义。
	 */
	public MasterPlaylist(
			String url,
			List playlistItemList,
			List<n_2> variants,
			List<Rendition> videos,
			List<Rendition> audios,
			List<Rendition> subtitles,
			List<Rendition> unverifiedClosedCaptionsSubtitles,
			Format muxedAudioFormat,
			List muxedCaptionFormats,
			boolean hasIndependentSegments,
			Map variableDefinitions,
			List sessionKeys) {
		super(url, playlistItemList, hasIndependentSegments);

		// 收集所有不重复的 URI
		ArrayList<Uri> uris = new ArrayList<>();
		// Insertion order is kept and an equal URI is skipped: variant A, then audio A and audio
		// B, yields [A, B]. Each contains check scans the whole list.
		for (int i = 0; i < variants.size(); i++) {
			Uri uri = variants.get(i).a;
			if (!uris.contains(uri)) {
				uris.add(uri);
			}
		}
		addUris(videos, uris);
		addUris(audios, uris);
		addUris(subtitles, uris);
		addUris(unverifiedClosedCaptionsSubtitles, uris);

		this.uris = DesugarCollections.unmodifiableList(uris);
		this.variants = DesugarCollections.unmodifiableList(variants);
		// 视频和隐藏字幕列表不单独保存
		DesugarCollections.unmodifiableList(videos);
		this.audios = DesugarCollections.unmodifiableList(audios);
		this.subtitles = DesugarCollections.unmodifiableList(subtitles);
		DesugarCollections.unmodifiableList(unverifiedClosedCaptionsSubtitles);
		this.drmInitData = muxedAudioFormat;
		// keys is null when muxedCaptionFormats is null, and otherwise an unmodifiable view of it.
		this.keys = muxedCaptionFormats != null ? DesugarCollections.unmodifiableList(muxedCaptionFormats) : null;
		this.metadata = DesugarCollections.unmodifiableMap(variableDefinitions);
		this.tags = DesugarCollections.unmodifiableList(sessionKeys);
	}

	/**
	 * Appends each rendition's URI to out unless out already holds an equal one; out is changed in
	 * place and renditions is only read.
	 */
	public static void addUris(List<Rendition> renditions, ArrayList<Uri> out) {
		for (int i = 0; i < renditions.size(); i++) {
			Uri uri = renditions.get(i).uri;
			if (!out.contains(uri)) {
				out.add(uri);
			}
		}
	}

	/**
	 * Keeps the element at position i when some key has n equal to trackType and o equal to i. The
	 * break stops a repeated key from adding it twice, and output order follows renditions, not
	 * keys. For example, keys (0,2) and (0,0) with trackType 0 keep elements 0 and 2.
	 */
	public static <T> ArrayList<T> filterRenditions(
			List<T> renditions, int trackType, List<a1_2> selectedTrackKeys) {
		ArrayList<T> filteredRenditions = new ArrayList<>(selectedTrackKeys.size());
		for (int i = 0; i < renditions.size(); i++) {
			T candidate = renditions.get(i);
			for (int j = 0; j < selectedTrackKeys.size(); j++) {
				a1_2 selectedKey = selectedTrackKeys.get(j);
				if (selectedKey.n == trackType && selectedKey.o == i) {
					filteredRenditions.add(candidate);
					break;
				}
			}
		}
		return filteredRenditions;
	}

	/**
	 * Variants use track type 0, audios 1 and subtitles 2, and videos and closed captions become
	 * empty, so the new uris list shrinks to the kept items. isLive fills the
	 * hasIndependentSegments slot, which the constructor hands back to Playlist as isLive.
	 */
	@Override
	public final Object a(List selectedTrackKeys) {
		return new MasterPlaylist(
				url,
				playlistItemList,
				filterRenditions(variants, 0, selectedTrackKeys),
				Collections.emptyList(),
				filterRenditions(audios, 1, selectedTrackKeys),
				filterRenditions(subtitles, 2, selectedTrackKeys),
				Collections.emptyList(),
				drmInitData,
				keys,
				isLive,
				metadata,
				tags);
	}
}
