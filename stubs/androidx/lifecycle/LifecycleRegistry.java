// Stand-in for AndroidX LifecycleRegistry: keeps the last event handled.
package androidx.lifecycle;

public class LifecycleRegistry {
    public m_2 lastEvent;

    /** handleLifecycleEvent. */
    public void d(m_2 event) {
        lastEvent = event;
    }
}
