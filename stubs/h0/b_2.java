// Stand-in for AndroidX ResourcesCompat.FontCallback (R8 name).
package h0;

import android.graphics.Typeface;

public abstract class b_2 {
    /** onFontRetrieved. */
    public abstract void j(Typeface typeface);
}
