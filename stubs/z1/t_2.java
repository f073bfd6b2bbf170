// Stand-in for Media3's ParsableByteArray (R8 name): a the data, b the position, c the limit.
package z1;

public class t_2 {
    public byte[] a;
    public int b;
    public int c;

    public t_2() {
        a = a0_2.c;
    }

    /** reset(limit): a fresh array of that size when the current one is smaller. */
    public void H(int limit) {
        I(limit, a.length < limit ? new byte[limit] : a);
    }

    /** reset(data, limit). */
    public void I(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    /** bytesLeft. */
    public int a() {
        return c - b;
    }

    /** setPosition. */
    public void K(int position) {
        b = position;
    }

    /** skipBytes. */
    public void L(int count) {
        b += count;
    }

    /** readUnsignedByte. */
    public int y() {
        return a[b++] & 0xFF;
    }

    /** readUnsignedShort. */
    public int E() {
        return (y() << 8) | y();
    }

    /** readBytes. */
    public void i(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }
}
