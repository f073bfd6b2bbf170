// Stand-in for Media3 session's MediaSessionStub (R8 name).
package n4;

import java.util.HashSet;
import java.util.Set;

public class g1_2 {
    /** connectedControllersManager. */
    public final a1.a0_2 c = new a1.a0_2(0);
    /** pendingControllers. */
    public final Set<s_2> d = new HashSet<>();

    /** The session commands a controller may use, given the session's. */
    public i1_2 g(i1_2 sessionCommands) {
        return sessionCommands;
    }
}
