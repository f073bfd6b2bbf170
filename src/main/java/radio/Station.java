package radio;

/** A SHOUTCAST station: its name and genre, and the tune-in URL of its playlist. */
public class Station {
    public String name;
    public String genre;
    public String url;
    public int index;
}
