// Stand-in for Media3's PsDurationReader.
package androidx.media3.extractor.ts;

public final class PsDurationReader {
    /**
     * The constructor is private here, so no reader can be made, unlike Media3, which creates one
     * to find a stream's duration.
     */
    private PsDurationReader() {
    }

    /** readScrValueFromPack: the SCR of the pack header at the position, or C.TIME_UNSET. */
    public static long c(z1.t_2 packetBuffer) {
        int position = packetBuffer.b;
        if (packetBuffer.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] data = new byte[9];
        packetBuffer.i(data, 0, 9);
        packetBuffer.K(position);
        if ((data[0] & 0xC4) != 0x44 || (data[2] & 0x04) != 0x04 || (data[4] & 0x04) != 0x04
                || (data[5] & 0x01) != 0x01 || (data[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (((data[0] & 0x38L) >> 3) << 30) | ((data[0] & 0x03L) << 28) | ((data[1] & 0xFFL) << 20)
                | (((data[2] & 0xF8L) >> 3) << 15) | ((data[2] & 0x03L) << 13) | ((data[3] & 0xFFL) << 5)
                | ((data[4] & 0xF8L) >> 3);
    }
}
