// Stand-in for Glide's BitmapResource.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;

public class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final f6.b_2 pool;

    /**
     * Null bitmap or pool accepted; Glide throws.
     */
    public BitmapResource(Bitmap bitmap, f6.b_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
