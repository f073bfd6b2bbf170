// Stand-in for Media3's SphericalGLSurfaceView (R8 name): the texture and surface it hands to its
// video sinks.
package c3;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class k_2 {
    /** The video sinks told of each new surface. */
    @SuppressWarnings("rawtypes")
    public final CopyOnWriteArrayList m = new CopyOnWriteArrayList();
    public SurfaceTexture s;
    public Surface t;
}
