// Stand-in for Material's MaterialAlertDialogBuilder.
package com.google.android.material.dialog;

import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context, int theme) {
        // No Material theme overlay or shaped background, unlike Material's builder.
        super(context, theme);
    }

    /** setView. */
    public MaterialAlertDialogBuilder i(View view) {
        setView(view);
        return this;
    }

    /** setTitle(int). */
    public MaterialAlertDialogBuilder h(int resId) {
        setTitle(resId);
        return this;
    }
}
