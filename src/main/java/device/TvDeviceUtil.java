package device;

import android.content.Context;
import android.content.res.Configuration;

import httpclient.HttpClient;

/** Tells a TV from a phone, and holds the app's shared HTTP client. */
public final class TvDeviceUtil {
    public static final HttpClient httpClient = new HttpClient();

    private TvDeviceUtil() {
    }

    public static boolean isTvDevice(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
