// Stand-in for AndroidX AppCompat's AlertDialog; the same dialog as h.j_2.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends h.j_2 {
    public AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends h.i {
        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int theme) {
            super(context, theme);
        }

        @Override
        protected AlertDialog newDialog(Context context, int theme) {
            return new AlertDialog(context, theme);
        }

        @Override
        public AlertDialog create() {
            return (AlertDialog) super.create();
        }
    }
}
