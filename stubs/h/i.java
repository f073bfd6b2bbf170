// Stand-in for AndroidX AppCompat's AlertDialog.Builder (R8 name); create() builds a real platform AlertDialog.
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AlertController;

public class i {
    public final Context context;
    public final int theme;
    public final AlertController.AlertParams a = new AlertController.AlertParams();

    public i(Context context) {
        this(context, 0);
    }

    public i(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public i setView(View view) {
        a.view = view;
        return this;
    }

    public i setTitle(CharSequence title) {
        a.title = title;
        return this;
    }

    public i setTitle(int resId) {
        return setTitle(context.getText(resId));
    }

    public i setMessage(CharSequence message) {
        a.message = message;
        return this;
    }

    public i setMessage(int resId) {
        return setMessage(context.getText(resId));
    }

    public i setIcon(int resId) {
        a.c = resId;
        return this;
    }

    public i setCancelable(boolean cancelable) {
        a.l = cancelable;
        return this;
    }

    public i setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        a.positiveText = text;
        a.positiveListener = listener;
        return this;
    }

    public i setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(context.getText(resId), listener);
    }

    public i setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        a.negativeText = text;
        a.negativeListener = listener;
        return this;
    }

    public i setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(context.getText(resId), listener);
    }

    public i setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        a.neutralText = text;
        a.neutralListener = listener;
        return this;
    }

    /** A list of choices; a tap calls listener with its index and closes the dialog. */
    public i setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        a.items = items;
        a.itemsListener = listener;
        return this;
    }

    /** The dialog class this builder makes. */
    protected j_2 newDialog(Context context, int theme) {
        return new j_2(context, theme);
    }

    public j_2 create() {
        j_2 dialog = newDialog(context, theme);
        if (a.title != null) {
            dialog.setTitle(a.title);
        }
        if (a.c != 0) {
            dialog.setIcon(a.c);
        }
        if (a.message != null) {
            dialog.setMessage(a.message);
        }
        if (a.view != null) {
            dialog.setView(a.view);
        } else if (a.items != null) {
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, a.items));
            list.setOnItemClickListener((parent, row, position, id) -> {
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

    public j_2 show() {
        j_2 dialog = create();
        dialog.show();
        return dialog;
    }
}
