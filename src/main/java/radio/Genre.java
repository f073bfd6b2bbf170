package radio;

/** A SHOUTCAST genre and the genre-search URL of its stations. */
public class Genre {
    public String name;
    public String url;
    public int index;
}
