// Stand-in for Media3's ParsableByteArray (under another name).
package bytes;

public class ByteSource {
    public final byte[] data;
    public int position;

    public ByteSource(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        // No bounds check, unlike ParsableByteArray.
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
