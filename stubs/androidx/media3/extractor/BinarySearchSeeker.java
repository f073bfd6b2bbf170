// Stand-in for Media3's BinarySearchSeeker: only its nested TimestampSeeker is named.
package androidx.media3.extractor;

import d3.j_2;

public class BinarySearchSeeker {
    /** Stand-in for Media3's BinarySearchSeeker.TimestampSeeker. */
    public interface TimestampSeeker {
        /** searchForTimestamp. */
        j_2 a(ExtractorInput input, long targetTimestamp);

        /** onSeekFinished. */
        void l();
    }
}
