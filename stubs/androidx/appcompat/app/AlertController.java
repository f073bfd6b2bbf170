// Stand-in for AndroidX AppCompat's AlertController: only its nested AlertParams is named.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** What an AlertDialog builder collects before create(), with the short field names callers set. */
    public static class AlertParams {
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
}
