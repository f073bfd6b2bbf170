// Stand-in for Media3's ParsableByteArray (R8-merged name).
package util;

/** Bytes read from position up to limit. */
public class ByteSource {
    public byte[] data;
    public int position;
    public int limit;

    public ByteSource(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
