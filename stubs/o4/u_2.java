// Stand-in for the support library's MediaSessionCompat implementation (R8 name): c its token.
package o4;

import android.media.session.MediaSession;

public class u_2 {
    public final TokenHolder c = new TokenHolder();

    /** MediaSessionCompat.Token: n the platform token. */
    public static class TokenHolder {
        public MediaSession.Token n;
    }
}
