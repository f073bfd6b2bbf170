// Stand-in for AndroidX AppCompat's AlertDialog: a real platform AlertDialog, and its Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * AppCompat's AlertDialog extends AppCompatDialog; this stub extends the platform AlertDialog
 * instead.
 */
public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** create() builds a real platform AlertDialog. */
    public static class Builder {
        public final Context context;
        public final int theme;
        public final AlertController.AlertParams a = new AlertController.AlertParams();

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setView(View view) {
            a.view = view;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            a.title = title;
            return this;
        }

        public Builder setTitle(int resId) {
            return setTitle(context.getText(resId));
        }

        public Builder setMessage(CharSequence message) {
            a.message = message;
            return this;
        }

        public Builder setMessage(int resId) {
            return setMessage(context.getText(resId));
        }

        public Builder setIcon(int resId) {
            a.c = resId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.l = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(resId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.negativeText = text;
            a.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(resId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.neutralText = text;
            a.neutralListener = listener;
            return this;
        }

        /** A list of choices; a tap calls listener with its index and closes the dialog. */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            a.items = items;
            a.itemsListener = listener;
            return this;
        }

        /** The dialog class this builder makes. */
        protected AlertDialog newDialog(Context context, int theme) {
            return new AlertDialog(context, theme);
        }

        public AlertDialog create() {
            AlertDialog dialog = newDialog(context, theme);
            if (a.title != null) {
                dialog.setTitle(a.title);
            }
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            if (a.message != null) {
                dialog.setMessage(a.message);
            }
            // Here the items are dropped when a custom view is set, whereas AppCompat's dialog can
            // show both.
            if (a.view != null) {
                dialog.setView(a.view);
            } else if (a.items != null) {
                ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, a.items));
                list.setOnItemClickListener((parent, row, position, id) -> {
                    // This stub dismisses before calling the listener, whereas AppCompat calls the
                    // listener first and then dismisses.
                    dialog.dismiss();
                    a.itemsListener.onClick(dialog, position);
                });
                dialog.setView(list);
            }
            if (a.positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.positiveText, a.positiveListener);
            }
            if (a.negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
            }
            if (a.neutralText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, a.neutralText, a.neutralListener);
            }
            dialog.setCancelable(a.l);
            dialog.setCanceledOnTouchOutside(a.l);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
