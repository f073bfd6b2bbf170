// Stand-in for AndroidX core FontsContractCompat.FontRequestCallback (renamed).
package typeface;

import android.graphics.Typeface;

public class FontCallback {
    public void onTypefaceLoaded(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
