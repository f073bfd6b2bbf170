// Stand-in for Leanback's SearchSupportFragment runnable that takes the provider's results (R8 name).
package androidx.leanback.app;

public class s0_2 implements Runnable {
    public final v0_2 fragment;

    public s0_2(v0_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showResults();
    }
}
