// Stand-in for Media3's MimeTypes (R8 name).
package w1;

import java.util.Locale;

public final class n0_2 {
    private n0_2() {
    }

    /** normalizeMimeType: lower case; null stays null. */
    public static String p(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
