// Stand-in for Media3's RtspMediaPeriod (R8 name): n its handler, o its loader callback, q its loaders,
// s its source listener (m the timeline state), t the transport factory.
package r2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class r_2 {
    public final Handler n = new Handler(Looper.getMainLooper());
    public o4.a_2 o;
    public final ArrayList q = new ArrayList();
    public o4.a_2 s;
    public Object t;
}
