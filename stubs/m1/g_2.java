// Stand-in for Leanback's PlaybackTransportControlGlue (R8 names): play/pause and seek controls.
package m1;

import android.content.Context;

import java.util.ArrayList;

public class g_2 extends b_2 {
    /** seekEnabled. */
    public boolean w;

    public g_2(Context context, q4.b_2 playerAdapter) {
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
        if (w) {
            actions.add(new Object[] {"\u23ea", (Runnable) () -> o.seekBy(-10000)});
            actions.add(new Object[] {"\u23e9", (Runnable) () -> o.seekBy(10000)});
        }
        return actions;
    }
}
