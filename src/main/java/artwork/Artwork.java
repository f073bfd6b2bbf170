package artwork;

/**
 * An image of an XMLTV programme (its icon element).
 */
public final class Artwork {
    public final String url;

    public Artwork(String url) {
        this.url = url;
    }
}
