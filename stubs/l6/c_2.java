// Stand-in for Glide's BitmapResource (R8 name).
package l6;

import android.graphics.Bitmap;

public class c_2 implements e6.b0_2 {
    public final Bitmap bitmap;
    public final f6.b_2 pool;

    public c_2(Bitmap bitmap, f6.b_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
