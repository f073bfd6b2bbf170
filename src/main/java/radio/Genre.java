package radio;

/** A SHOUTCAST genre and the genre-search URL of its stations. */
public class Genre {
    /** The genres last loaded, for the phone genres screen. */
    public static java.util.ArrayList genres;

    public String name;
    public String url;
    public int index;
}
