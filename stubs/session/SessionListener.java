// Stand-in for Media3 session's MediaSession.Listener (renamed).
package session;

public interface SessionListener {
}
