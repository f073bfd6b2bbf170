package g5;

import android.net.Uri;

import java.util.ArrayList;

/** A device video: its title, file and content URIs, folder, and position in the sorted list. */
public class VideoItem {
    public static ArrayList<VideoItem> indexedItems = new ArrayList<>();
    /** The videos an album screen shows: its folder's, narrowed by a search. */
    public static ArrayList<VideoItem> filteredVideos = new ArrayList<>();
    public String title;
    public Uri fileUri;
    public Uri contentUri;
    public String folder;
    public long index;
}
