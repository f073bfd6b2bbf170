// Stand-in for AndroidX Activity's EdgeToEdge.enable.
package systembars;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    /** Lays the window out behind the system bars, which take the styles' colours. */
    public static void enable(Activity activity, BarStyle statusBarStyle, BarStyle navigationBarStyle) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        }
        window.setStatusBarColor(statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarStyle.lightScrim);
    }
}
