// Stand-in for Media3 UI's PlayerControlView as its track adapters reach it: the settings list texts and window.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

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
}
