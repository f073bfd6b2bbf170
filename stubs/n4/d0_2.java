// Stand-in for Media3 session's MediaSessionImpl (R8 name).
package n4;

import android.os.Bundle;

public class d0_2 {
    /** The session callback. */
    public Object e = new Object();
    /** The legacy stub. */
    public o0_2 h = new o0_2();
    /** The media-browser root info. */
    public final RootInfo j = new RootInfo();
    /** The player wrapper. */
    public k1_2 t = new k1_2();
    /** The session commands. */
    public i1_2 s = new i1_2();
    /** Session extras, custom layout, media button preferences and item command buttons. */
    public Bundle A = Bundle.EMPTY;
    public e8.k0_2 r = e8.c1_2.q;
    public e8.k0_2 y = e8.c1_2.q;
    public e8.k0_2 z = e8.c1_2.q;
    /** Whether controllers of the system UI are kept apart. */
    public boolean x;
    public boolean released;

    /** isReleased. */
    public boolean j() {
        return released;
    }

    /** onConnectOnHandler: accepts the controller with the session's commands. */
    public q_2 m(s_2 controller) {
        q_2 result = new q_2();
        result.a = new n1_2();
        result.b = t.v();
        return result;
    }

    /** isSystemUiController. */
    public static boolean k(s_2 controller) {
        return false;
    }

    /** The browser root info: a its extras holder. */
    public static class RootInfo {
        public s1_2 a = new s1_2();
    }
}
