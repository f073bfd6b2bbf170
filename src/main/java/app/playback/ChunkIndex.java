/*
 * Contract for mapping microsecond times to chunk indices and back, with chunk lookup and count.
 */
package app.playback;

import java.util.List;

public interface ChunkIndex {
  int getIndexForTimeUs(long timeUs);

  long getTimeUsForIndex(int index);

  List getChunksAt(long timeUs);

  int getChunkCount();
}
