// Stand-in for AndroidX AppCompat's AlertController.AlertParams, with the R8 field names callers set.
package h;

import android.content.DialogInterface;
import android.view.View;

/** What an AlertDialog builder collects before create(). */
public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    /** Icon resource id; 0 for none. */
    public int c;
    public View view;
    /** Cancelable. */
    public boolean l = true;
    public CharSequence positiveText, negativeText, neutralText;
    public DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;
}
