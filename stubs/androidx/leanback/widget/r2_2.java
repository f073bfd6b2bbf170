// Stand-in for Leanback's Presenter.ViewHolder (R8 name).
package androidx.leanback.widget;

import android.view.View;

public class r2_2 {
    public final View view;

    public r2_2(View view) {
        this.view = view;
    }
}
