// Stand-in for Glide's BitmapEncoder: writes a bitmap resource as PNG.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Always PNG at quality 100, options ignored; Glide reads both from options.
 */
public class BitmapEncoder implements ResourceEncoder {
    @Override
    public boolean B(Object data, File file, c6.i options) {
        Bitmap bitmap = (Bitmap) ((Resource) data).get();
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
