// Stand-in for Media3's audio-session holder (renamed): the session id and its playback thread.
package app.media;

public class AudioSession {
    /** The generated audio session id. */
    public Integer id;
    /** The app.util.PlaybackThread the id is applied on. */
    public Object thread;
    /** The id last applied on the playback thread. */
    public Integer appliedId;
}
