// Stand-in for AndroidX FontsContractCompat.FontInfo (renamed): one font the provider returned.
package app.font;

import android.net.Uri;

public class FontRequestResult {
    /** 0 is OK; any other value is a provider error. */
    public final int statusCode;
    public final Uri uri;

    public FontRequestResult(Uri uri, int statusCode) {
        this.uri = uri;
        this.statusCode = statusCode;
    }
}
