package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

/**
 * The TV message dialog: a title, a description, an icon and up to three buttons, shown as a
 * platform AlertDialog while the fragment is started. A button runs its listener (none just
 * closes) and then removes the fragment. Callers set {@link #u0} (cancelable) and {@link #v0}
 * (shows as a dialog) as on a DialogFragment before adding it with container 0.
 */
public class MessageDialogFragment extends Fragment {
    public final String title;
    public final String description;
    public final Drawable icon;
    /** Dialog theme; 0 uses the activity's. */
    public int themeResId;
    /** mCancelable: back or a touch outside closes the dialog. */
    public boolean u0 = true;
    /** mShowsDialog: the content is shown as a dialog. */
    public boolean v0 = true;
    public final ArrayList<String> buttonTitles = new ArrayList<>();
    public final ArrayList<DialogInterface.OnClickListener> buttonListeners = new ArrayList<>();
    public AlertDialog dialog;

    public MessageDialogFragment(String title, String description, Drawable icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    /** Adds a button; buttons show in the order added, the last one as the positive button. */
    public void addButton(String title, DialogInterface.OnClickListener listener) {
        buttonTitles.add(title);
        buttonListeners.add(listener);
    }

    /** onStart: shows the dialog. */
    @Override
    public void q0() {
        super.q0();
        if (!v0 || dialog != null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(J(), themeResId);
        builder.setTitle(title);
        if (description != null && !description.isEmpty()) {
            builder.setMessage(description);
        }
        if (icon != null) {
            builder.setIcon(icon);
        }
        // With three buttons the first is neutral, then negative, then positive.
        int[] slots = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        int count = Math.min(buttonTitles.size(), slots.length);
        for (int i = 0; i < count; i++) {
            int index = buttonTitles.size() - 1 - i;
            DialogInterface.OnClickListener listener = buttonListeners.get(index);
            DialogInterface.OnClickListener onClick = (d, which) -> {
                if (listener != null) {
                    listener.onClick(d, which);
                }
                close();
            };
            if (slots[i] == DialogInterface.BUTTON_POSITIVE) {
                builder.setPositiveButton(buttonTitles.get(index), onClick);
            } else if (slots[i] == DialogInterface.BUTTON_NEGATIVE) {
                builder.setNegativeButton(buttonTitles.get(index), onClick);
            } else {
                builder.setNeutralButton(buttonTitles.get(index), onClick);
            }
        }
        builder.setCancelable(u0);
        builder.setOnCancelListener(d -> close());
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(u0);
        dialog.show();
    }

    /** onDestroy: the dialog goes with the fragment. */
    @Override
    public void h0() {
        super.h0();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Dismisses the dialog and removes this fragment from its manager. */
    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (parentManager != null && parentManager.added.contains(this)) {
            new BackStackRecord(parentManager).i(this).f();
        }
    }
}
