package radio;

import java.util.ArrayList;

/** A SHOUTCAST station: its name and genre, and the tune-in URL of its playlist. */
public class Station {
    /** The stations the radio search shows for an empty query: the radio home's top stations. */
    public static ArrayList<Station> allItems = new ArrayList<>();
    public String name;
    public String genre;
    public String url;
    public int index;
}
