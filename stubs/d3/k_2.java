// Stand-in for Media3's BinarySearchSeeker.TimestampSeeker (R8 name).
package d3;

public interface k_2 {
    /** searchForTimestamp. */
    j_2 a(r_2 input, long targetTimestamp);

    /** onSeekFinished. */
    void l();
}
