// Stand-in for AndroidX core's WindowInsetsCompat (renamed): the platform insets and their
// snapshot.
package app.compat;

import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsData {
    public final WindowInsets insets;
    public final InsetsSnapshot snapshot;

    public WindowInsetsData(WindowInsets insets) {
        this.insets = insets;
        this.snapshot = new InsetsSnapshot(this);
    }

    /** getSystemWindowInsetTop. */
    public int getSystemWindowTop() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsData && Objects.equals(insets, ((WindowInsetsData) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
