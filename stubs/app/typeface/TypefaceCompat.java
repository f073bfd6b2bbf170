// Stand-in for AndroidX TypefaceCompat (renamed): builds a Typeface from provider font files.
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import app.font.FontRequestResult;

public class TypefaceCompat {
    public static final TypefaceCompat impl = new TypefaceCompat();

    /** The first font that opens; null when none does. */
    public Typeface createFromFontFiles(Context context, FontRequestResult[] fonts, int style) {
        for (FontRequestResult font : fonts) {
            if (font.uri == null) {
                continue;
            }
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                if (pfd != null) {
                    return new Typeface.Builder(pfd.getFileDescriptor()).build();
                }
            } catch (Exception e) {
                // try the next one
            }
        }
        return null;
    }
}
