// Stand-in for Glide's Glide: hands out request managers.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static Glide glide;
    public final Context context;
    public final RequestManagerRetriever retriever = new RequestManagerRetriever(this);
    /** Loads images off the main thread. */
    public final ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "glide-load");
        thread.setDaemon(true);
        return thread;
    });

    /** The request each view waits for; a cleared view has none. */
    public final Map<View, RequestBuilder> targets = Collections.synchronizedMap(new WeakHashMap<>());

    private Glide(Context context) {
        this.context = context;
    }

    /** Glide.get(context).getRequestManagerRetriever(). */
    public static synchronized RequestManagerRetriever b(Context context) {
        if (glide == null) {
            glide = new Glide(context.getApplicationContext());
        }
        return glide.retriever;
    }

    /** Glide.with(context). */
    public static RequestManager e(Context context) {
        return context instanceof Activity ? b(context).c((Activity) context) : b(context).get(context);
    }
}
