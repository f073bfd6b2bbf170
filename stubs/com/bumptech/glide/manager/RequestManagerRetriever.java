// Stand-in for Glide's RequestManagerRetriever.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Each call makes a new manager; Glide reuses cached ones.
 */
public class RequestManagerRetriever {
    public final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /** get(Activity). */
    public RequestManager c(Activity activity) {
        return new RequestManager(glide, activity);
    }

    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }
}
