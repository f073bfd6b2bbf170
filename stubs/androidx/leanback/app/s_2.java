// Stand-in for Leanback's BrowseSupportFragment.MainFragmentAdapter (R8 name).
package androidx.leanback.app;

public class s_2 {
    public final Object m;

    public s_2(Object fragment) {
        this.m = fragment;
    }
}
