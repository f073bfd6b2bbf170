// Stand-in for an R8-merged Media3 session helper class (R8 name).
package ca;

public final class g_2 {
    private g_2() {
    }

    /** Tells a controller whose connection was refused that it is disconnected. */
    public static void s(n4.j_2 controller) {
        try {
            controller.onDisconnected(0);
        } catch (android.os.RemoteException e) {
            // The controller is gone already.
        }
    }

    /** Ascii.toUpperCase. */
    public static String Z(String string) {
        StringBuilder upper = new StringBuilder(string.length());
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            upper.append(c >= 'a' && c <= 'z' ? (char) (c - 32) : c);
        }
        return upper.toString();
    }
}
