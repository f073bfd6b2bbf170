// Stand-in for Leanback's GuidanceStylist.Guidance under the second R8 name the guided steps use.
package app.dispatch;

import android.graphics.drawable.Drawable;

public class a0_2 extends a1.a0_2 {
    public a0_2(String title, String description, String breadcrumb, Drawable icon) {
        super(title, description, breadcrumb, icon);
    }
}
