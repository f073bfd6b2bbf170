// Stand-in for Media3 session's MediaSession.ControllerCb (R8-merged name).
package session;

import android.os.RemoteException;

import playerstate.PlayerStatus;

/** Sends player state to one controller. */
public interface RemoteCallback {
    void send(int sequenceNumber, PlayerStatus status) throws RemoteException;
}
