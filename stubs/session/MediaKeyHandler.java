// Stand-in for Media3 session's MediaSessionLegacyStub.MediaButtonHandler (renamed).
package session;

public class MediaKeyHandler {
    public final SessionImpl session;
    /** The key event waiting for a possible double tap. */
    public Object pending;

    public MediaKeyHandler(SessionImpl session) {
        this.session = session;
    }
}
