// Stand-in for AndroidX ProcessLifecycleOwner.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    /** startedCounter. */
    public int m;
    /** resumedCounter. */
    public int n;
    /** pauseSent. */
    public boolean o = true;
    /** stopSent. */
    public boolean p = true;
    /** registry. */
    public final LifecycleRegistry r = new LifecycleRegistry();
}
