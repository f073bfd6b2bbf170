/*
 * Immutable media playlist that stores timing, sequence and server-control values as given and
 * wraps its segment, trailing part, report and hint collections. The constructor first derives
 * durationUs from the trailing parts if any exist, else from the segments, else zero. It then
 * clamps the requested offset against that duration to get endPositionUs. a(List) ignores its
 * argument.
 */
package app.playlist;

import e8.k0_2;
import e8.n0_2;
import e8.r_2;

import java.util.List;
import java.util.Map;

import app.playlist.g_2;
import app.playlist.k_2;
import androidx.media3.common.DrmInitData;

/**
 * A media playlist.
 */
public final class MediaPlaylist extends Playlist {

	public final long targetDurationUs;
	public final long durationUs;
	public final boolean hasIndependentSegments;
	public final boolean hasEndList;
	public final DrmInitData drmInitData;
	public final int version;
	public final int mediaSequence;
	public final int discontinuitySequence;
	public final long startOffsetUs;
	public final long endPositionUs;
	public final boolean isOffsetBased;
	public final long partTargetUs;
	public final long serverControlUs;
	public final boolean hasPartialSegments;
	public final boolean isLowLatency;
	public final k_2 serverControl;
	public final k0_2 segments;
	public final k0_2 trailingParts;
	public final n0_2 renditionReports;
	public final k0_2 preloadHints;

	/**
	 * @param offsetUs 起始偏移（微秒）；为负数时相对于结尾计算，{@code -9223372036854775807L} 表示未设置。
	 */
	public MediaPlaylist(
			int version,
			String url,
			List playlistItemList,
			long offsetUs,
			boolean hasIndependentSegments,
			long targetDurationUs,
			boolean hasEndList,
			int mediaSequence,
			long startOffsetUs,
			int discontinuitySequence,
			long partTargetUs,
			long serverControlUs,
			boolean isLive,
			boolean hasPartialSegments,
			boolean isLowLatency,
			DrmInitData drmInitData,
			List segments,
			List trailingParts,
			k_2 serverControl,
			Map renditionReports,
			List preloadHints) {
		super(url, playlistItemList, isLive);
		this.version = version;
		this.targetDurationUs = targetDurationUs;
		this.hasIndependentSegments = hasIndependentSegments;
		this.hasEndList = hasEndList;
		this.mediaSequence = mediaSequence;
		this.startOffsetUs = startOffsetUs;
		this.discontinuitySequence = discontinuitySequence;
		this.partTargetUs = partTargetUs;
		this.serverControlUs = serverControlUs;
		this.hasPartialSegments = hasPartialSegments;
		this.isLowLatency = isLowLatency;
		this.drmInitData = drmInitData;
		this.segments = k0_2.j(segments);
		this.trailingParts = k0_2.j(trailingParts);
		this.renditionReports = n0_2.a(renditionReports);
		this.preloadHints = k0_2.j(preloadHints);
		// 时长取最后一个部分或片段的结束时间
		if (!trailingParts.isEmpty()) {
			g_2 lastPart = (g_2) r_2.l(trailingParts);
			this.durationUs = lastPart.startTimeUs + lastPart.durationUs;
		} else if (!segments.isEmpty()) {
			Segment lastSegment = (Part) r_2.l(segments);
			this.durationUs = lastSegment.startTimeUs + lastSegment.durationUs;
		} else {
			this.durationUs = 0;
		}
		// A non-negative offset is capped at durationUs and a negative one counts back from the
		// end, floored at 0. With durationUs 10,000,000, offsets 4,000,000, 12,000,000, -3,000,000
		// and -15,000,000 give 4,000,000, 10,000,000, 7,000,000 and 0.
		this.endPositionUs =
				offsetUs == -9223372036854775807L
						? -9223372036854775807L
						: (offsetUs >= 0 ? Math.min(durationUs, offsetUs) : Math.max(0, durationUs + offsetUs));
		// The unset sentinel is negative, so it leaves isOffsetBased false, the same as any
		// negative offset.
		this.isOffsetBased = offsetUs >= 0;
		this.serverControl = serverControl;
	}

	// 不做筛选，直接返回自身
	@Override
	public final Object a(List playlistManagerStreamKeyList) {
		return this;
	}
}
