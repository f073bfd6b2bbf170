// Stand-in for AndroidX core's ContextCompat colour getters.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorLookup {
    private ColorLookup() {
    }

    /**
     * No pre-API-23 fallback, unlike ContextCompat.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
