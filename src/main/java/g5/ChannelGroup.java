package g5;

import java.util.ArrayList;
import java.util.Objects;

/** A channel group of the open IPTV list; equal when the names are. */
public class ChannelGroup {
    /** The groups of the open list, in first-seen order. */
    public static ArrayList<ChannelGroup> groups = new ArrayList<>();
    public final String name;

    public ChannelGroup(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChannelGroup && Objects.equals(name, ((ChannelGroup) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
