// Stand-in for AndroidX BackStackRecord under the name ActionHandler and MessageRunnable give
// it; the R8-named f1.a_2 does the work.
package app.fragment;

public class FragmentTransactionBuilder extends f1.a_2 {
    /** setReorderingAllowed; transactions here run in order either way. */
    public boolean reorderingAllowed;

    public FragmentTransactionBuilder(FragmentRegistry manager) {
        super((f1.m0_2) manager);
    }

    /** add; the last argument is the operation (1 add). */
    public FragmentTransactionBuilder addOperation(int containerId, f1.w_2 fragment, String tag, int cmd) {
        g(containerId, fragment, tag, cmd);
        return this;
    }

    /** remove. */
    public FragmentTransactionBuilder remove(f1.w_2 fragment) {
        i(fragment);
        return this;
    }

    /** commit or commitAllowingStateLoss. */
    public int commit(boolean allowStateLoss) {
        return e(allowStateLoss);
    }

    /** commitInternal. */
    public int commitInternal(boolean allowStateLoss) {
        return e(allowStateLoss);
    }
}
