package e5;

import java.util.ArrayList;

/** Lists shared between the TV screens. */
public final class ChannelCatalog {
    /** The saved lists the home shows; replaced (not changed in place) when the store changes. */
    public static ArrayList savedLists;
    /** The saved lists the manage screen shows; replaced when a list is added, edited or deleted. */
    public static ArrayList displayedLists;
    /** The channels of the open IPTV list, and those a search or filter kept. */
    public static ArrayList channels;
    public static ArrayList filteredChannels;

    private ChannelCatalog() {
    }
}
