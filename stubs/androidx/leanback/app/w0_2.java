// Stand-in for Leanback's VerticalGridSupportFragment child-laid-out listener (R8 name): m is
// the fragment, O0 its showOrHideTitle.
package androidx.leanback.app;

public final class w0_2 {
    public final TitleOwner m;

    public w0_2(TitleOwner m) {
        this.m = m;
    }

    /** The fragment side the listener calls. */
    public interface TitleOwner {
        /** showOrHideTitle. */
        void O0();
    }
}
