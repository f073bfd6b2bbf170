// Stand-in for Material's MaterialColors helpers (relocated by R8 into this class).
package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;

public final class f_2 {
    private f_2() {
    }

    /** MaterialColors.getColor(view, attr): the theme colour the attribute names. */
    public static int m(View view, int attr) {
        return A(view.getContext(), android.support.v4.media.session.b_2.M(view, attr));
    }

    /** The colour a resolved attribute value holds. */
    public static int A(Context context, TypedValue value) {
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    /** MaterialColors.getColorStateList(context, attr, default). */
    public static ColorStateList n(Context context, int attr, ColorStateList defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        if (value.resourceId != 0) {
            return context.getColorStateList(value.resourceId);
        }
        return value.data != 0 ? ColorStateList.valueOf(value.data) : defaultValue;
    }

    /** Guava Futures.getDone: the result of a future that must already be done, waiting out interrupts. */
    public static Object o(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
