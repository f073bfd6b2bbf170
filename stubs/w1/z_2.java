// Stand-in for Media3's MediaItem.DrmConfiguration.Builder (R8 name).
package w1;

import android.net.Uri;

import java.util.UUID;

public final class z_2 {
    /** The flag the callers set to true (Media3's multi-session flag, by its place). */
    public boolean a;
    /** Scheme; null means no DRM. */
    public UUID d;
    /** Licence server URI. */
    public Uri e;
    public byte[] keySetId;

    /** A builder with no scheme: the item gets no DRM configuration. */
    public z_2() {
    }

    public z_2(UUID scheme) {
        d = scheme;
    }

    /** setKeySetId. */
    public z_2 b(byte[] keySetId) {
        this.keySetId = keySetId == null ? null : keySetId.clone();
        return this;
    }

    /** setLicenseUri. */
    public z_2 c(String licenseUri) {
        e = licenseUri == null ? null : Uri.parse(licenseUri);
        return this;
    }
}
