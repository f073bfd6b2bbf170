// Stand-in for Media3's HlsMediaPlaylist.Part (R8 name): its start and duration.
package app.playlist;

public class g_2 {
    public long startTimeUs;
    public long durationUs;
}
