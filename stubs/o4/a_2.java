// Stand-in for an R8-merged Media3 listener/loader-callback class (R8 name): m its owner; x reports
// an error to the owner.
package o4;

import android.util.Log;

public class a_2 {
    public Object m;

    public a_2(Object m) {
        this.m = m;
    }

    /** onSessionTimelineRequestFailed / error report. */
    public void x(String message, Throwable cause) {
        Log.e("RtspClient", message, cause);
    }
}
