// Stand-in for AndroidX ProcessLifecycleOwner (R8 name).
package androidx.lifecycle;

public class b0_2 {
    /** startedCounter. */
    public int m;
    /** resumedCounter. */
    public int n;
    /** pauseSent. */
    public boolean o = true;
    /** stopSent. */
    public boolean p = true;
    /** registry. */
    public final u_2 r = new u_2();
}
