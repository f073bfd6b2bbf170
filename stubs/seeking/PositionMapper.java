// Stand-in for Media3's BinarySearchSeeker.SeekTimestampConverter (R8-merged name).
package seeking;

/** Maps a time in microseconds to a position in the stream. */
public interface PositionMapper {
    long clampPosition(long timeUs);
}
