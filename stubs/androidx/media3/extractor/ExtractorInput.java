// Stand-in for Media3's ExtractorInput.
package androidx.media3.extractor;

public interface ExtractorInput {
    long getPosition();

    long getLength();

    /** peekFully. */
    void B(byte[] target, int offset, int length);
}
