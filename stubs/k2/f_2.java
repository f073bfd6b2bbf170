// Stand-in for Media3's DefaultDrmSessionManager.PreacquiredSessionReference (R8 name).
package k2;

public class f_2 {
    /** The eventDispatcher the session is acquired with. */
    public final Object m;
    /** The acquired session, or null. */
    public Object n;
    /** isReleased. */
    public boolean o;
    public final h_2 p;

    public f_2(h_2 manager, Object eventDispatcher) {
        this.p = manager;
        this.m = eventDispatcher;
    }
}
