// Stand-in for an R8-merged Media3 extractor helper (R8 name).
package i3;

public final class a_2 {
    private a_2() {
    }

    /** The big-endian int of the four bytes at position. */
    public static int a(int position, byte[] data) {
        return ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
    }
}
