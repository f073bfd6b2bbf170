// Stand-in for Leanback's PlaybackGlue / PlaybackBaseControlGlue (R8 names).
package m1;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import androidx.media3.ui.leanback.LeanbackPlayerAdapter;

public class b_2 {
    public final Context context;
    /** The host the glue is attached to. */
    public androidx.leanback.app.l0 m;
    /** PlayerCallbacks waiting for the player to be prepared. */
    public ArrayList n;
    /** The player adapter. */
    public LeanbackPlayerAdapter o;
    /** subtitle. */
    public CharSequence s;
    /** title. */
    public CharSequence t;

    public b_2(Context context, LeanbackPlayerAdapter playerAdapter) {
        this.context = context;
        this.o = playerAdapter;
        playerAdapter.glue = this;
    }

    /** onKey: the remote's media keys play or pause the player, once a press. */
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && keyCode != KeyEvent.KEYCODE_MEDIA_PLAY
                && keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && !o.player.y()) {
                o.S();
            } else {
                o.pause();
            }
        }
        return true;
    }

    /** The controls the playback screen shows: a label and what a click does, in order. */
    public ArrayList<Object[]> actions() {
        return new ArrayList<>();
    }
}
