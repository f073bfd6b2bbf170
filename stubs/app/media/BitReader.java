// Stand-in for Media3's ParsableBitArray (under another name).
package app.media;

public class BitReader {
    public final byte[] data;
    public final int length;
    public int position;

    public BitReader(int length, byte[] data) {
        this.length = length;
        this.data = data;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, position++) {
            value = (value << 1) | ((data[position / 8] >> (7 - position % 8)) & 1);
        }
        return value;
    }

    /** skipBit. */
    public void skip() {
        // Unlike Media3's assertion, this skip never checks position against length.
        position++;
    }
}
