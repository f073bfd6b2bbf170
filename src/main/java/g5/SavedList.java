package g5;

/** A saved IPTV list: its store id (as text), name and URL; builtIn marks the samples list. */
public class SavedList {
    public String id;
    public String name;
    public String url;
    public boolean builtIn;
}
