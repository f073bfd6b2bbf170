// Stand-in for Media3 session's MediaSessionImpl.PlayerInfoChangedHandler state (renamed).
package session;

public class StateUpdate {
    public PlayerInfo last;
}
