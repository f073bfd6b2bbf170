// Stand-in for Leanback's ShadowHelper outline provider holder (R8 name).
package androidx.leanback.widget;

import android.view.ViewOutlineProvider;

public final class r3_2 {
    public static final ViewOutlineProvider a = ViewOutlineProvider.BACKGROUND;

    private r3_2() {
    }
}
