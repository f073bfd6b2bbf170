/*
 * Byte payload stamped with a microsecond time. Instances order by timeUs alone, so equal times
 * compare as 0.
 */
package app.playback;

public final class TimedPayload implements Comparable<TimedPayload> {
  public final long timeUs;
  public final byte[] data;

  public TimedPayload(long timeUs, byte[] data) {
    this.timeUs = timeUs;
    this.data = data;
  }

  @Override
  public int compareTo(TimedPayload other) {
    return Long.compare(timeUs, other.timeUs);
  }
}
