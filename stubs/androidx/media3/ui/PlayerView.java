// Stand-in for Media3's PlayerView: a FrameLayout that holds its player and settings; renders no
// video, only the default artwork it is given.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    public Player player;
    public boolean useController = true;
    public int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    /** 0 never, 1 when playing, 2 always. */
    public int showBuffering;
    /** Shows the default artwork; made on the first setDefaultArtwork. */
    public ImageView artworkView;
    /** The controller inside the view: exo_subtitle and exo_settings open its track lists. */
    public final PlayerControlView controller;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new PlayerControlView(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        wire("exo_subtitle", 3);
        wire("exo_settings", 1);
    }

    private void wire(String name, int trackType) {
        View button = findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
        if (button != null) {
            button.setOnClickListener(v -> controller.showTracks(player, trackType, this));
        }
    }

    public void setPlayer(Player player) {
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
        if (artworkView == null) {
            artworkView = new ImageView(getContext());
            addView(artworkView, 0, new LayoutParams(-1, -1));
        }
        artworkView.setImageDrawable(artwork);
    }
}
