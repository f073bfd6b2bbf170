package device;

import android.content.Context;
import android.content.res.Configuration;

/** Tells a TV from a phone. */
public final class TvDeviceUtil {
    private TvDeviceUtil() {
    }

    public static boolean isTvDevice(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
