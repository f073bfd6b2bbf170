// Stand-in for Media3's C constants (R8 name): the DRM scheme UUIDs.
package w1;

import java.util.UUID;

public final class g_2 {
    /** CLEARKEY_UUID. */
    public static final UUID c = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    /** WIDEVINE_UUID. */
    public static final UUID d = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    /** PLAYREADY_UUID. */
    public static final UUID e = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);

    private g_2() {
    }
}
