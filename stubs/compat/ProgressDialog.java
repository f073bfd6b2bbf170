// Stand-in for AndroidX AppCompat's AlertDialog under the name the list screens use for their loading dialog.
package compat;

import android.content.Context;

public class ProgressDialog extends androidx.appcompat.app.AlertDialog {
    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
