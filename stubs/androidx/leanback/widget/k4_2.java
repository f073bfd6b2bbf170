// Stand-in for Leanback's ViewsStateBundle (R8 member names): o the saved child states.
package androidx.leanback.widget;

public class k4_2 {
    /** The saved states by key, an app.cache.StateCache, or null when none are kept. */
    public Object o;
}
