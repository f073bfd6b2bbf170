// Stand-in for Media3 session's PlayerInfo (renamed).
package session;

public class PlayerInfo {
    public int playbackState = 1;
    public boolean playWhenReady;
}
