// Stand-in for Media3's ExtractorInput (R8 name).
package d3;

public interface r_2 {
    long getPosition();

    long getLength();

    /** peekFully. */
    void B(byte[] target, int offset, int length);
}
