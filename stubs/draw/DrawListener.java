// Stand-in for Glide's FirstFrameWaiter (renamed): an OnDrawListener on one view with a shared state.
package draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class DrawListener implements ViewTreeObserver.OnDrawListener {
    /** What the waiters share: whether the first frame was drawn and the work waiting for it. */
    public static final class State {
        public boolean done;
        public final List<Object> pending = new ArrayList<>();
    }

    public final State state;
    public final View view;

    public DrawListener(State state, View view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void onDraw() {
    }
}
