// Stand-in for Media3 session's ControllerCbTask (R8-merged name).
package session;

import android.os.RemoteException;

/** Work run against one controller callback. */
public interface RemoteTask {
    void notifyRemote(RemoteCallback callback, int sequenceNumber) throws RemoteException;
}
