// Stand-in for the TV Companion Library's TvContractUtils.InsertLogosTask (renamed): downloads each
// logo URL and writes it into its channel logo URI.
package tvprovider;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class LogoInsertTask extends AsyncTask<Map<Uri, String>, Void, Void> {
    private final Context context;

    public LogoInsertTask(Context context) {
        this.context = context;
    }

    @SafeVarargs
    @Override
    protected final Void doInBackground(Map<Uri, String>... logosList) {
        for (Map<Uri, String> logos : logosList) {
            for (Map.Entry<Uri, String> logo : logos.entrySet()) {
                if (isCancelled()) {
                    return null;
                }
                insertLogo(logo.getKey(), logo.getValue());
            }
        }
        return null;
    }

    private void insertLogo(Uri logoUri, String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            // Connects and reads with ten-second timeouts, where the library's task opens the URL
            // stream with none; a timeout is logged and the next logo follows.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream();
                 OutputStream out = context.getContentResolver().openOutputStream(logoUri)) {
                if (out == null) {
                    return;
                }
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.i("TvContractUtils", "Failed to write " + url + " to " + logoUri, e);
        }
    }
}
