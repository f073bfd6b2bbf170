// Stand-in for Material's MaterialAlertDialogBuilder (R8 name).
package l7;

import android.content.Context;
import android.view.View;

public class b_2 extends h.i {
    public b_2(Context context, int theme) {
        super(context, theme);
    }

    /** setView. */
    public b_2 i(View view) {
        setView(view);
        return this;
    }

    /** setTitle(int). */
    public b_2 h(int resId) {
        setTitle(resId);
        return this;
    }
}
