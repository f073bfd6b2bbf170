// Stand-in for Media3's SphericalGLSurfaceView: the texture and surface it hands to its
// video sinks.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView {
    /** The video sinks told of each new surface. */
    @SuppressWarnings("rawtypes")
    public final CopyOnWriteArrayList m = new CopyOnWriteArrayList();
    public SurfaceTexture s;
    public Surface t;
}
