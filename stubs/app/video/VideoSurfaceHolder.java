// Stand-in for Media3's SphericalGLSurfaceView surface state (renamed).
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSurfaceHolder {
    /** app.player.RendererListener entries. */
    @SuppressWarnings("rawtypes")
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public SurfaceTexture texture;
    public Surface surface;
}
