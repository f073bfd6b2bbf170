// Stand-in for Media3's PlayerView: a FrameLayout that holds its player and settings; renders nothing.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import w1.x0_2;

public class PlayerView extends FrameLayout {
    public x0_2 player;
    public boolean useController = true;
    public int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    /** 0 never, 1 when playing, 2 always. */
    public int showBuffering;
    public Drawable defaultArtwork;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(x0_2 player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setShowBuffering(int showBuffering) {
        this.showBuffering = showBuffering;
    }

    public void setDefaultArtwork(Drawable artwork) {
        defaultArtwork = artwork;
    }
}
