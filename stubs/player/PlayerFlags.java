// Stand-in for Media3's FlagSet (renamed).
package player;

import android.util.SparseBooleanArray;

/** A set of int flags. */
public final class PlayerFlags {
    public static final PlayerFlags EMPTY = new PlayerFlags(new SparseBooleanArray());
    public final SparseBooleanArray flags;

    public PlayerFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
