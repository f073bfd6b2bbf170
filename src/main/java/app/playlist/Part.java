package app.playlist;

import e8.c1_2;
import e8.k0_2;

import java.util.List;
import androidx.media3.common.DrmInitData;

/**
 * 播放列表中的一个部分，可引用其父级 {@link Part}，并带有子片段列表。
 */
public final class Part extends Segment {

	public final String label;
	public final k0_2 segments;

	/**
	 * 创建没有父级、没有子片段的部分。
	 * @param title 标题。
	 * @param byteOffset 字节偏移量。
	 * @param byteLength 字节长度。
	 * @param codecs 编解码器。
	 * @param mimeType MIME 类型。
	 */
	public Part(String title, long byteOffset, long byteLength, String codecs, String mimeType) {
		this(
				title,
				/* parent= */ null,
				/* label= */ "",
				/* durationUs= */ 0L,
				/* relativeDiscontinuitySequence= */ -1,
				/* startTimeUs= */ -9223372036854775807L,
				/* drmInitData= */ null,
				codecs,
				mimeType,
				byteOffset,
				byteLength,
				/* hasGapTag= */ false,
				c1_2.q);
	}

	/**
	 * @param title 标题。
	 * @param parent 父级部分，可为 {@code null}。
	 * @param label 附加文本。
	 * @param durationUs 时长（微秒）。
	 * @param relativeDiscontinuitySequence 序号。
	 * @param startTimeUs 起始时间（微秒）。
	 * @param drmInitData DRM 初始化数据，可为 {@code null}。
	 * @param codecs 编解码器。
	 * @param mimeType MIME 类型。
	 * @param byteOffset 字节偏移量。
	 * @param byteLength 字节长度。
	 * @param hasGapTag 传给 {@link Segment#hasDiscontinuity}。
	 * @param segments 构成此部分的片段列表。
	 **/
	public Part(
			String title,
			Part parent,
			String label,
			long durationUs,
			int relativeDiscontinuitySequence,
			long startTimeUs,
			DrmInitData drmInitData,
			String codecs,
			String mimeType,
			long byteOffset,
			long byteLength,
			boolean hasGapTag,
			List segments) {
		super(
				title,
				parent,
				durationUs,
				relativeDiscontinuitySequence,
				startTimeUs,
				drmInitData,
				codecs,
				mimeType,
				byteOffset,
				byteLength,
				hasGapTag);
		this.label = label;
		this.segments = k0_2.j(segments);
	}
}
