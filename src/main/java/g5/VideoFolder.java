package g5;

import java.util.ArrayList;
import java.util.Objects;

/** A folder (MediaStore bucket) of device videos; equal when the names are. */
public class VideoFolder {
    public static ArrayList<VideoFolder> indexedFolders = new ArrayList<>();
    public final String name;
    public long index;

    public VideoFolder(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VideoFolder && Objects.equals(name, ((VideoFolder) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
