// Stand-in for Leanback's RowPresenter.ViewHolder (R8 name).
package androidx.leanback.widget;

import android.view.View;

public class b3_2 extends r2_2 {
    public final Row row;

    public b3_2(View view, Row row) {
        super(view);
        this.row = row;
    }
}
