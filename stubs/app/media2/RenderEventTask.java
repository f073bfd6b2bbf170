// Stand-in for Media3's renderedFirstFrame event runnable (renamed).
package app.media2;

import android.view.Surface;

public final class RenderEventTask implements Runnable {
    public final RenderEventHandler owner;
    public final Surface surface;
    public final long renderTimeMs;

    public RenderEventTask(RenderEventHandler owner, Surface surface, long renderTimeMs) {
        this.owner = owner;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        // A null listener skips the call; Media3 assumes a listener is set.
        if (owner.listener != null) {
            owner.listener.accept(surface, renderTimeMs);
        }
    }
}
