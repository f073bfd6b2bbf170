package e5;

import java.util.ArrayList;

/** Lists shared between the TV screens. */
public final class ChannelCatalog {
    /** The saved lists the home shows; replaced (not changed in place) when the store changes. */
    public static ArrayList savedLists;

    private ChannelCatalog() {
    }
}
