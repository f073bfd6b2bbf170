// Stand-in for Glide's RequestManager (R8 name): m = Glide, n = context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

public class p_2 {
    public final b_2 m;
    public final Context n;

    public p_2(b_2 glide, Context context) {
        m = glide;
        n = context;
    }

    /** clear(view): a load still running for the view no longer lands in it. */
    public void l(View view) {
        if (view != null) {
            m.targets.remove(view);
        }
    }

    /** load(Uri). */
    public m_2 o(Uri uri) {
        return new m_2(m, this, Drawable.class, n).A(uri);
    }

    /** Glide's Lifecycle (the o of RequestManager): b adds a listener. */
    public static class Lifecycle {
        public final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();

        public void b(Object listener) {
            listeners.add(listener);
        }
    }

    /** The lifecycle this manager follows. */
    public final Lifecycle o = new Lifecycle();
}
