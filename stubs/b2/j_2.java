// Stand-in for an R8-merged Callable of Media3's DataSourceBitmapLoader (kind 0: decode the given bytes).
package b2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Callable;

public class j_2 implements Callable<Bitmap> {
    public final k_2 loader;
    public final byte[] data;
    public final int kind;

    public j_2(k_2 loader, byte[] data, int kind) {
        this.loader = loader;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Bitmap call() {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("Could not decode image data");
        }
        return bitmap;
    }
}
