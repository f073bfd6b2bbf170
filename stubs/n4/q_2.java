// Stand-in for Media3 session's MediaSession.ConnectionResult (R8 name).
package n4;

public class q_2 {
    /** availableSessionCommands. */
    public n1_2 a;
    /** availablePlayerCommands. */
    public w1.t0_2 b;
    /** customLayout and mediaButtonPreferences; null for the session's own. */
    public e8.k0_2 c;
    public e8.k0_2 d;
}
