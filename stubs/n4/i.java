// Stand-in for Media3 session's IMediaController binder interface (R8 name).
package n4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface i extends IInterface {
    /** onConnected(seq, connectionResult). */
    void e(int seq, Bundle connectionResult) throws RemoteException;

    void onDisconnected(int seq) throws RemoteException;
}
