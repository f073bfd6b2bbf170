package app.playlist;

import androidx.media3.common.DrmInitData;

/**
 * 播放列表中的一个片段，可引用所属的 {@link Part}。
 */
public abstract class Segment implements Comparable<Long> {

	public final long startTimeUs;
	public final String title;
	public final Part parent;
	public final long durationUs;
	public final int index;
	public final String codecs;
	public final String mimeType;
	public final long byteOffset;
	public final long byteLength;
	public final boolean hasDiscontinuity;
	public final DrmInitData drmInitData;

	/**
	 * @param title 标题。
	 * @param parent 所属的 {@link Part}，可为 {@code null}。
	 * @param durationUs 时长（微秒）。
	 * @param index 序号。
	 * @param startTimeUs 起始时间（微秒）。
	 * @param drmInitData DRM 初始化数据，可为 {@code null}。
	 * @param codecs 编解码器。
	 * @param mimeType MIME 类型。
	 * @param byteOffset 字节偏移量。
	 * @param byteLength 字节长度。
	 * @param hasGapTag 保存到 {@link #hasDiscontinuity}。
	 */
	public Segment(
			String title,
			Part parent,
			long durationUs,
			int index,
			long startTimeUs,
			DrmInitData drmInitData,
			String codecs,
			String mimeType,
			long byteOffset,
			long byteLength,
			boolean hasGapTag) {
		this.title = title;
		this.parent = parent;
		this.durationUs = durationUs;
		this.index = index;
		this.startTimeUs = startTimeUs;
		this.drmInitData = drmInitData;
		this.codecs = codecs;
		this.mimeType = mimeType;
		this.byteOffset = byteOffset;
		this.byteLength = byteLength;
		this.hasDiscontinuity = hasGapTag;
	}

	// 按起始时间与给定时间比较
	@Override
	public final int compareTo(Long startTimeUs) {
		if (this.startTimeUs > startTimeUs) {
			return 1;
		} else if (this.startTimeUs < startTimeUs) {
			return -1;
		} else {
			return 0;
		}
	}
}
