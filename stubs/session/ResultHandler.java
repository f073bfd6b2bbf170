// Stand-in for a Media3 session result callback (R8-merged name).
package session;

import playerstate.PlayerError;

/** Receives the error result of a session request. */
public interface ResultHandler {
    void onResult(PlayerError error);
}
