// Stand-in for Media3's PlaybackException.
package androidx.media3.common;

/**
 * Carries no Media3 error code.
 */
public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
