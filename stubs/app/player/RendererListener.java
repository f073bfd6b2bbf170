// Stand-in for a Media3 video-surface listener (renamed): it owns a video renderer.
package app.player;

import android.view.Surface;

public class RendererListener {
    /** The renderer the surface is set on. */
    public interface VideoRenderer {
        void setVideoSurface(Surface surface);
    }

    public final VideoRenderer videoRenderer;

    public RendererListener(VideoRenderer videoRenderer) {
        this.videoRenderer = videoRenderer;
    }
}
