// Stand-in for AndroidX core's WindowInsetsCompat.Impl (renamed).
package app.compat;

import android.view.WindowInsets;

public class InsetsSnapshot {
    public final WindowInsetsData owner;

    public InsetsSnapshot(WindowInsetsData owner) {
        this.owner = owner;
    }

    /** consumeSystemWindowInsets. */
    public WindowInsetsData consumeSystemInsets() {
        WindowInsets insets = owner.insets;
        return new WindowInsetsData(insets == null ? null : insets.consumeSystemWindowInsets());
    }

    /** isConsumed. */
    public boolean isConsumed() {
        return owner.insets == null || owner.insets.isConsumed();
    }
}
