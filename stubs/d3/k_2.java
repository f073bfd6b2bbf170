// Stand-in for Media3's BinarySearchSeeker.TimestampSeeker (R8 name).
package d3;

import androidx.media3.extractor.ExtractorInput;

public interface k_2 {
    /** searchForTimestamp. */
    j_2 a(ExtractorInput input, long targetTimestamp);

    /** onSeekFinished. */
    void l();
}
