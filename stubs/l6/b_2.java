// Stand-in for Glide's BitmapEncoder (R8 name): writes a bitmap resource as PNG.
package l6;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class b_2 implements c6.l_2 {
    @Override
    public boolean B(Object data, File file, c6.i options) {
        Bitmap bitmap = (Bitmap) ((e6.b0_2) data).get();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int h(c6.i options) {
        return 2;
    }
}
