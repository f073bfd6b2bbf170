// Stand-in for Media3 PlayerView's SurfaceSyncGroupCompatV34 (renamed): joins a SurfaceView to a
// sync group and runs the callback once attached.
package app.playback;

import android.view.SurfaceView;

public class SurfaceBinder {
    public SurfaceView surfaceView;

    public static void attach(SurfaceBinder binder, SurfaceView surfaceView, Runnable onAttached) {
        binder.surfaceView = surfaceView;
        if (onAttached != null) {
            surfaceView.post(onAttached);
        }
    }
}
