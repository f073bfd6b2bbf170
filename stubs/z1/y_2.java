// Stand-in for Media3's TimestampAdjuster (R8 name): keeps timestamps as they are.
package z1;

public class y_2 {
    /** adjustTsTimestamp: a 90 kHz timestamp in microseconds. */
    public long b(long pts90Khz) {
        return pts90Khz == -9223372036854775807L ? pts90Khz : pts90Khz * 1000000L / 90000L;
    }
}
