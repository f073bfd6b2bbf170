/*
 * Pairs a channels list with a programmes list, storing both references as given, without copying
 * them.
 */
package app.playlist2;

import java.util.ArrayList;

public final class XmlTvListing {

    public final ArrayList channels;
    public final ArrayList programmes;

    public XmlTvListing(ArrayList channels, ArrayList programmes) {
        this.channels = channels;
        this.programmes = programmes;
    }
}
