// Stand-in for Media3's MediaItem.DrmConfiguration (R8 name).
package w1;

import android.net.Uri;

import java.util.UUID;

/** A media item's DRM settings, copied from its builder. */
public final class a0_2 {
    /** g_2.c ClearKey, g_2.d Widevine or g_2.e PlayReady. */
    public final UUID scheme;
    /** Null when none was given. */
    public final Uri licenseUri;
    /** The builder's flag a. */
    public final boolean multiSession;
    /** Null when none was given. */
    public final byte[] keySetId;

    public a0_2(z_2 builder) {
        scheme = builder.d;
        licenseUri = builder.e;
        multiSession = builder.a;
        keySetId = builder.keySetId == null ? null : builder.keySetId.clone();
    }
}
