package playlist;

/** A tag of a playlist entry: one EPG URL of the playlist header. */
public class PlaylistTag {
    public String name;
}
