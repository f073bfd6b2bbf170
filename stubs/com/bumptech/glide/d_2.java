// Stand-in for AndroidX ViewBindings.findChildViewById (relocated by R8 into this class).
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public final class d_2 {
    private d_2() {
    }

    /** The first child of root (or a descendant of a child) with the given id; null if none. */
    public static View y(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Preconditions.checkArgument with a template and one long. */
    public static void j(boolean expression, String template, long value) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template.replace("%s", "%d"), value));
        }
    }
}
