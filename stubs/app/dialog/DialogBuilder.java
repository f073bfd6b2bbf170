// Stand-in for AndroidX AppCompat's AlertDialog.Builder under the name the TV click handlers use;
// it builds the loading dialog as a dialog.ProgressDialog, which is also an AppCompat AlertDialog.
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    /** AlertController.AlertParams under the names these callers set. */
    public final Params params = new Params();

    public DialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected AlertDialog newDialog(Context context, int theme) {
        return new dialog.ProgressDialog(context, theme);
    }

    @Override
    public AlertDialog create() {
        a.l = params.cancelable;
        return super.create();
    }

    /** The builder's parameters: cancelable. */
    public static class Params {
        public boolean cancelable = true;
    }
}
