// Stand-in for Media3's Log (R8 name).
package z1;

import android.util.Log;

public final class a_2 {
    /** The lock log calls take. */
    public static final Object b = new Object();

    private a_2() {
    }

    /** w: logs a warning. */
    public static void p(String tag, String message) {
        synchronized (b) {
            Log.w(tag, message);
        }
    }

    /** appendThrowableString: message with the throwable's description. */
    public static String a(String message, Throwable throwable) {
        if (throwable == null) {
            return message;
        }
        return message + "\n  " + throwable.toString().replace("\n", "\n  ") + '\n';
    }
}
