// Stand-in for Leanback's TransitionHelper listener wrapper (R8 name).
package androidx.leanback.transition;

import android.transition.Transition;

/**
 * Forwards no events to listener, unlike Leanback's wrapper, which relays each one.
 */
public class h_2 implements Transition.TransitionListener {
    public final int kind;
    public final Object listener;

    public h_2(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
