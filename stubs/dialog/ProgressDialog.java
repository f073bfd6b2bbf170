// Stand-in for AppCompat AlertDialog under the renamed name the TV loading-dialog callers use; it
// extends h.j_2 (the R8 name), so one dialog casts to both.
package dialog;

import android.content.Context;

public class ProgressDialog extends h.j_2 {
    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
