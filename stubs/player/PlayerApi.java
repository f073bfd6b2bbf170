// Stand-in for Media3's Player.Commands (renamed).
package player;

import java.util.HashSet;
import java.util.Set;

/** The commands a player offers. */
public class PlayerApi {
    public final Set<Integer> commands = new HashSet<>();

    public PlayerApi(int... available) {
        for (int command : available) {
            commands.add(command);
        }
    }

    /** contains(command). */
    public boolean has(int command) {
        return commands.contains(command);
    }
}
