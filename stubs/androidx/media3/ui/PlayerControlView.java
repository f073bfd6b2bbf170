// Stand-in for Media3 UI's PlayerControlView as its track adapters reach it: the settings list texts and window.
package androidx.media3.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.garrator.ui.ActionClickListener;
import w1.n1_2;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayerImpl;

public class PlayerControlView extends FrameLayout {
    /** The settings list: f holds its rows' sub-texts (a String[]). */
    public static class SettingsAdapter {
        public Object f = new String[2];
    }

    public final SettingsAdapter x = new SettingsAdapter();
    /** The settings popup. */
    public final PopupWindow C;

    public PlayerControlView(Context context) {
        super(context);
        C = new PopupWindow(context);
    }

    /** Shows the player's tracks of a type (1 audio, 3 text) in the settings window; a pick applies like Media3's track adapter. */
    public void showTracks(Player player, int trackType, View anchor) {
        if (!(player instanceof ExoPlayerImpl)) {
            return;
        }
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        p4.e_2 adapter = new p4.e_2();
        adapter.f = trackType == 1 ? 0 : 1;
        adapter.g = adapter.e = this;
        if (trackType == 3) {
            row(list, "Off", v -> {
                player.X(player.z0().a().d(3).n(3, true).b());
                C.dismiss();
            });
        }
        for (Object item : ((ExoPlayerImpl) player).H().a) {
            n1_2 group = (n1_2) item;
            for (int i = 0; group.b.c == trackType && i < group.a; i++) {
                String name = group.a(i).d != null ? group.a(i).d : "Unknown";
                row(list, name, new ActionClickListener(adapter, player, group.b, new p4.m_2(group, i, name), 1));
            }
        }
        C.setContentView(list);
        C.setFocusable(true);
        C.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    private void row(LinearLayout list, String text, View.OnClickListener click) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setPadding(32, 24, 32, 24);
        row.setOnClickListener(click);
        list.addView(row);
    }
}
