// Stand-in for the contract of the TIF extension-channels provider the sync task bulk-inserts into
// (no such provider is installed; the insert fails and is logged).
package tvprovider;

import android.net.Uri;

public final class ExtensionChannels {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.tv.tifextension/channels");

    private ExtensionChannels() {
    }
}
