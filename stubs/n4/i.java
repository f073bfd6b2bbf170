// Stand-in for Media3 session's IMediaController binder interface (R8 name).
package n4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class i implements IInterface {
    /** The remote binder (Stub.Proxy's mRemote). */
    public android.os.IBinder b;

    /** onConnected(seq, connectionResult). */
    public abstract void e(int seq, Bundle connectionResult) throws RemoteException;

    public abstract void onDisconnected(int seq) throws RemoteException;
}
