// Stand-in for AndroidX ActivityRecreator's reflective ActivityThread.performStopActivity handles (renamed).
package lifecycle;

import java.lang.reflect.Method;

public final class ActivityRecreatorHelper {
    /** performStopActivity(IBinder, boolean, String), when the platform has it. */
    public static final Method stopWithReason = find(true);
    /** performStopActivity(IBinder, boolean). */
    public static final Method stopWithoutReason = find(false);

    /** Activity.mMainThread and Activity.mInstrumentation, when reachable. */
    public static final java.lang.reflect.Field threadField = field("mMainThread");
    public static final java.lang.reflect.Field instrumentationField = field("mInstrumentation");
    /** Activity.mMainThread: gives an activity's ActivityThread. */
    public static final java.lang.reflect.Field threadsByActivity = threadField;
    /** Activity.mToken: gives an activity's token. */
    public static final java.lang.reflect.Field tokensByActivity = field("mToken");
    /** ActivityThread.requestRelaunchActivity, needed on API 26 and 27 only. */
    public static final Method recreateMethod = findRelaunch();
    /** The main thread, where the recreate steps are posted. */
    public static final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    private static java.lang.reflect.Field field(String name) {
        try {
            java.lang.reflect.Field f = android.app.Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findRelaunch() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk != 26 && sdk != 27) {
            return null;
        }
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            // Takes the first method with this name whatever its parameters, while AndroidX looks
            // it up by its exact parameter list.
            for (Method m : thread.getDeclaredMethods()) {
                if (m.getName().equals("requestRelaunchActivity")) {
                    m.setAccessible(true);
                    return m;
                }
            }
        } catch (Throwable t) {
            // not available
        }
        return null;
    }

    private ActivityRecreatorHelper() {
    }

    private static Method find(boolean withReason) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Method m = withReason
                    ? thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class)
                    : thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
