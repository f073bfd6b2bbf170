// Stand-in for AndroidX core's FontRequestWorker.TypefaceResult (R8 name): a the typeface, b the status.
package n0;

import android.graphics.Typeface;

public class g_2 {
    public final Typeface a;
    public final int b;

    public g_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
