// Stand-in for AndroidX AppCompat's AlertDialog (R8 name): a real platform AlertDialog.
package h;

import android.content.Context;

public class j_2 extends android.app.AlertDialog {
    public j_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
