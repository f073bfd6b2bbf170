package epgsource;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.playlist2.XmlTvListing;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

/**
 * The XMLTV guides of the live channels: the parsed guides by URL, and a way to open a guide URI.
 */
public final class EpgSources {
    /** Parsed guides by the guide URL as the channel lists it. */
    public static final HashMap<String, XmlTvListing> CACHE = new HashMap<>();

    private EpgSources() {
    }

    /**
     * Opens the guide: content, file and android.resource URIs through the content resolver,
     * anything else as a URL.
     */
    public static FilterInputStream open(Context context, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        InputStream in;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
        } else {
            URLConnection connection = new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            in = connection.getInputStream();
        }
        return new BufferedInputStream(in);
    }
}
