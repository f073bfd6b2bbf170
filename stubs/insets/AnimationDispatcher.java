// Stand-in for AndroidX core's WindowInsetsAnimationCompat.Impl21 (renamed).
package insets;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import app.media3.ObjectHolder;

public final class AnimationDispatcher {
    /** The animation callback set on each view (setWindowInsetsAnimationCallback). */
    public static final WeakHashMap<View, StartCallback> callbacks = new WeakHashMap<>();

    private AnimationDispatcher() {
    }

    /** dispatchOnStart: tells view and its descendants that animation starts within bounds. */
    public static void dispatchStart(View view, ViewAnimation animation, ObjectHolder bounds) {
        StartCallback callback = callbacks.get(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    /** WindowInsetsAnimationCompat.Callback.onStart. */
    public interface StartCallback {
        void onStart(ViewAnimation animation, ObjectHolder bounds);
    }
}
