// Stand-in for Media3 session's MediaSessionImpl (renamed).
package session;

import android.view.KeyEvent;

public class SessionImpl {
    public final SessionStub stub = new SessionStub();
    public PlayerInfo playerInfo = new PlayerInfo();
    public Controller localController;
    public boolean released;

    public boolean isLocalController(Controller controller) {
        return controller != null && controller == localController;
    }

    /** Handles a media key; returns whether it was consumed. */
    public boolean dispatchKeyEvent(KeyEvent event, boolean doubleTap, boolean fromMediaSession) {
        return event != null;
    }

    public boolean isReleased() {
        return released;
    }
}
