// Stand-in for Media3 UI's PlayerControlView as its settings list sees it (renamed).
package playerui;

import android.content.Context;
import android.widget.FrameLayout;

import player.PlayerApi;

public class ControlPanel extends FrameLayout {
    /** The player's available commands; null without a player. */
    public PlayerApi commands;

    public ControlPanel(Context context) {
        super(context);
    }
}
