// Stand-in for Media3's ParsableBitArray (R8 name): d the data.
package a2;

public class v_2 {
    public byte[] d;
    private int position;

    public v_2(int length, byte[] data) {
        d = data;
    }

    /** setPosition (in bits). */
    public void q(int bitPosition) {
        position = bitPosition;
    }

    /** skipBits. */
    public void t(int count) {
        position += count;
    }

    /** readBits. */
    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, position++) {
            value = (value << 1) | ((d[position >> 3] >> (7 - (position & 7))) & 1);
        }
        return value;
    }
}
