package app.dispatch;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import q0.q1_2;

/**
 * Window insets of single phone views, by code: 4 the radio list's floating button (kept 20dp
 * above the navigation bar); 7 and 9 the player's controls container, 8 and 10 the player's side
 * list (padded clear of the system bars and cutouts; 9 and 10 after a configuration change).
 */
public final class InsetsListener implements q0.o_2 {
    public final int code;

    public InsetsListener(int code) {
        this.code = code;
    }

    @Override
    public q1_2 u(View view, q1_2 insets) {
        i0.b_2 bars = insets.a.f(519);
        i0.b_2 cutout = insets.a.f(128);
        switch (code) {
            case 4: {
                int margin = Math.round(Resources.getSystem().getDisplayMetrics().density * 20);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.bottomMargin = bars.d + cutout.d + margin;
                params.rightMargin = bars.c + cutout.c + margin;
                view.setLayoutParams(params);
                return insets;
            }
            default:
                view.setPadding(bars.a + cutout.a, bars.b + cutout.b, bars.c + cutout.c, bars.d + cutout.d);
                return q1_2.b;
        }
    }
}
