// Stand-in for Media3's Metadata.Entry (R8 name).
package w1;

import androidx.media3.common.Format;

public interface l0 {
    /** populateMediaMetadata. */
    void a(j0_2 builder);

    /** getWrappedMetadataFormat. */
    Format b();

    /** getWrappedMetadataBytes. */
    byte[] c();
}
