// Stand-in for Media3's Metadata.Entry (R8 name).
package w1;

public interface l0 {
    /** populateMediaMetadata. */
    void a(j0_2 builder);

    /** getWrappedMetadataFormat. */
    q_2 b();

    /** getWrappedMetadataBytes. */
    byte[] c();
}
