// Stand-in for the TV Companion Library's Program under the name the TV session uses; the same
// program as tvmodel.TvProgram and media.MediaItem, and what MediaStoreQuery reads rows into.
package epg;

public class Program extends media.MediaItem {
}
