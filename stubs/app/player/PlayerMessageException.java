// Stand-in for Media3's ExoPlaybackException (renamed).
package app.player;

public class PlayerMessageException extends Exception {
    public PlayerMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
