/*
 * A buffer built with the given size through h_2, with an added public timeUs field.
 */
package app.buffer;

import d2.h_2;

public final class SampleBuffer extends h_2 {
	public long timeUs;

	public SampleBuffer(int size) {
		super(size);
	}
}
