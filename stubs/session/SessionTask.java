// Stand-in for Media3 session's MediaSessionStub.SessionTask (R8-merged name).
package session;

/** Work run on the session for one controller request. */
public interface SessionTask {
    Object fetch(SessionHandler session, ControllerRecord controller, int sequenceNumber);
}
