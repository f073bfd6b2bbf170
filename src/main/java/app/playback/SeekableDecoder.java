/*
 * A Processor that can also be repositioned to a time in microseconds.
 */
package app.playback;

import codec.Processor;

public interface SeekableDecoder extends Processor {

  void seekTo(long timeUs);
}
