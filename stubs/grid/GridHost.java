// Stand-in for the host of an unidentified library grid registry (renamed).
package grid;

import java.util.HashMap;

public class GridHost {
    /** The registry of holders by position. */
    public static class Registry {
        public final HashMap<Integer, ItemHolder> entries = new HashMap<>();
    }

    public final Registry registry = new Registry();
    /** The GridState. */
    public Object state;
}
