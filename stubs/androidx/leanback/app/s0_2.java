// Stand-in for Leanback's SearchSupportFragment runnable that takes the provider's results (R8 name).
package androidx.leanback.app;

public class s0_2 implements Runnable {
    public final SearchSupportFragment fragment;

    public s0_2(SearchSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showResults();
    }
}
