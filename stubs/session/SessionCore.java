// Stand-in for Media3 session's MediaSessionImpl (renamed): its player wrapper.
package session;

public class SessionCore {
    public PlayerHolder playerHolder = new PlayerHolder();
}
