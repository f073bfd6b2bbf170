package app.playlist2;

import java.util.ArrayList;

/**
 * Holds both lists by reference, as given. It does not check that their lengths match.
 */
public final class ListPair {

    public final ArrayList keys;
    public final ArrayList values;

    public ListPair(ArrayList keys, ArrayList values) {
        this.keys = keys;
        this.values = values;
    }
}
