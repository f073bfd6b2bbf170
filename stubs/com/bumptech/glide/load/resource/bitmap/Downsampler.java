// Stand-in for Glide's Downsampler: only its nested DecodeCallbacks is named.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public class Downsampler {
    /** Stand-in for Glide's Downsampler.DecodeCallbacks. */
    public interface DecodeCallbacks {
        /** onObtainBounds. */
        void N();

        /** onDecodeComplete. */
        void e(Bitmap bitmap, f6.b_2 pool);
    }
}
