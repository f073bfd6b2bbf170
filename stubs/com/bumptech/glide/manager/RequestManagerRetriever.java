// Stand-in for Glide's RequestManagerRetriever.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.p_2;

public class RequestManagerRetriever {
    public final b_2 glide;

    public RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    /** get(Activity). */
    public p_2 c(Activity activity) {
        return new p_2(glide, activity);
    }

    public p_2 get(Context context) {
        return new p_2(glide, context);
    }
}
