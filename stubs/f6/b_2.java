// Stand-in for Glide's BitmapPool (R8 name).
package f6;

import android.graphics.Bitmap;

public interface b_2 {
    /** put: gives the bitmap back to the pool. */
    void r(Bitmap bitmap);
}
