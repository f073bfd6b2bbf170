// Stand-in for Glide's Downsampler.DecodeCallbacks (R8 name).
package l6;

import android.graphics.Bitmap;

public interface n_2 {
    /** onObtainBounds. */
    void N();

    /** onDecodeComplete. */
    void e(Bitmap bitmap, f6.b_2 pool);
}
