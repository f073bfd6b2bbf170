// Stand-in for AppCompat AlertDialog under the renamed name the TV loading-dialog callers use; it
// extends AppCompat's AlertDialog, so one dialog casts to both.
package dialog;

import android.content.Context;

public class ProgressDialog extends androidx.appcompat.app.AlertDialog {
    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
