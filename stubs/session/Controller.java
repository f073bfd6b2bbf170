// Stand-in for Media3 session's MediaSession.ControllerInfo as the key-event task reads it (renamed).
package session;

import media.UserInfo;

public class Controller {
    public final UserInfo info;

    public Controller(UserInfo info) {
        this.info = info;
    }
}
