// Stand-in for AndroidX LifecycleRegistry (R8 name): keeps the last event handled.
package androidx.lifecycle;

public class u_2 {
    public m_2 lastEvent;

    /** handleLifecycleEvent. */
    public void d(m_2 event) {
        lastEvent = event;
    }
}
