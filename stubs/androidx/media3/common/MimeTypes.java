// Stand-in for Media3's MimeTypes.
package androidx.media3.common;

import java.util.Locale;

public final class MimeTypes {
    private MimeTypes() {
    }

    /** normalizeMimeType: lower case; null stays null. */
    public static String p(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
