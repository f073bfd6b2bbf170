// Stand-in for Glide's RequestManager: m = Glide, n = context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

public class RequestManager {
    public final Glide m;
    public final Context n;

    public RequestManager(Glide glide, Context context) {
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
    public RequestBuilder o(Uri uri) {
        return new RequestBuilder(m, this, Drawable.class, n).A(uri);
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
