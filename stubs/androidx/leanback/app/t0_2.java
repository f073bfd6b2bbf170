// Stand-in for Leanback SearchSupportFragment's SearchBarListener (R8 name): m is the fragment.
package androidx.leanback.app;

public class t0_2 implements androidx.leanback.widget.i3_2 {
    public final SearchSupportFragment m;

    public t0_2(SearchSupportFragment fragment) {
        this.m = fragment;
    }
}
