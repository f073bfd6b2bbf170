/*
 * Holds a single channel id, fixed at construction in a final field.
 */
package app.playlist2;

public final class XmlTvChannel {

    // Fields
    public final String id;

    // Constructor
    public XmlTvChannel(String id) {
        this.id = id;
    }
}
