// Stand-in for Media3 session's MediaSession.ControllerInfo (R8-merged name).
package session;

/** A controller connected to the session. */
public class ControllerRecord {
}
