// Stand-in for Media3's MediaCodecVideoRenderer (renamed): the fields its hooks read.
package app.media2;

import android.view.Surface;

import app.player.PlayerResource;

public class VideoRenderer {
    public Surface surface;
    public RenderEventHandler eventHandler = new RenderEventHandler();
    public boolean renderedFirstFrame;
    public PlayerResource playerResource;
    public int droppedFrames;
    public int consecutiveDroppedFrames;

    /** updateDroppedBufferCounters. */
    public void updateFrameCounters(int dropped, int consecutive) {
        droppedFrames += dropped;
        // Set rather than added to as in Media3, and no dropped-frames event follows.
        consecutiveDroppedFrames = consecutive;
    }
}
