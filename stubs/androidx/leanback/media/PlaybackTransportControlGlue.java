// Stand-in for Leanback's PlaybackTransportControlGlue (R8 member names): play/pause and seek controls.
package androidx.leanback.media;

import android.content.Context;

import java.util.ArrayList;
import m1.b_2;
import androidx.media3.ui.leanback.LeanbackPlayerAdapter;

public class PlaybackTransportControlGlue extends b_2 {
    /** seekEnabled. */
    public boolean w;

    public PlaybackTransportControlGlue(Context context, LeanbackPlayerAdapter playerAdapter) {
        super(context, playerAdapter);
    }

    @Override
    public ArrayList<Object[]> actions() {
        ArrayList<Object[]> actions = super.actions();
        actions.add(new Object[] {"\u23ef", (Runnable) () -> {
            if (o.player.y()) {
                o.pause();
            } else {
                o.S();
            }
        }});
        // Seeking here is two buttons jumping 10000 ms; Leanback's seekEnabled instead allows
        // scrubbing the progress bar.
        if (w) {
            actions.add(new Object[] {"\u23ea", (Runnable) () -> o.seekBy(-10000)});
            actions.add(new Object[] {"\u23e9", (Runnable) () -> o.seekBy(10000)});
        }
        return actions;
    }
}
