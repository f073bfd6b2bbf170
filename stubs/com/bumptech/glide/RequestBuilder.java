// Stand-in for Glide's RequestBuilder: loads a URL, Uri or File into an ImageView off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import imaging.ImageOptions;

public class RequestBuilder {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<?> resourceClass;
    public final Context context;
    public Object model;
    public ImageOptions options;
    public int placeholderId;
    public int errorId;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** load(model). */
    public RequestBuilder A(Object model) {
        this.model = model;
        return this;
    }

    /** apply(options). */
    public RequestBuilder a(ImageOptions options) {
        this.options = options;
        return this;
    }

    /** placeholder(resId). */
    public RequestBuilder j(int resId) {
        placeholderId = resId;
        return this;
    }

    /** error(resId). */
    public RequestBuilder e(int resId) {
        errorId = resId;
        return this;
    }

    /** into(view): the placeholder now, then the loaded image, or the error image if loading fails. */
    public void y(ImageView view) {
        // Glide asserts the main thread in into; this stub has no such check.
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        glide.targets.put(view, this);
        if (model == null || String.valueOf(model).isEmpty()) {
            showError(view);
            return;
        }
        // The options are never applied and the image is decoded at full size; Glide downsamples
        // to the view's size and applies the options' transformations.
        glide.executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = open()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception | OutOfMemoryError e) {
                bitmap = null;
            }
            Bitmap loaded = bitmap;
            view.post(() -> {
                if (glide.targets.get(view) != this) {
                    return;
                }
                if (loaded != null) {
                    view.setImageBitmap(loaded);
                } else {
                    showError(view);
                }
            });
        });
    }

    private void showError(ImageView view) {
        if (errorId != 0) {
            view.setImageResource(errorId);
        }
    }

    private InputStream open() throws Exception {
        if (model instanceof File) {
            return new FileInputStream((File) model);
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(String.valueOf(model));
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
