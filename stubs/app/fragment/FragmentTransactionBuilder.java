// Stand-in for AndroidX BackStackRecord under the name ActionHandler and MessageRunnable give
// it; the R8-named androidx.fragment.app.BackStackRecord does the work.
package app.fragment;

public class FragmentTransactionBuilder extends androidx.fragment.app.BackStackRecord {
    /** setReorderingAllowed; transactions here run in order either way. */
    public boolean reorderingAllowed;

    public FragmentTransactionBuilder(FragmentRegistry manager) {
        super((androidx.fragment.app.FragmentManager) manager);
    }

    /** add; the last argument is the operation (1 add). */
    public FragmentTransactionBuilder addOperation(int containerId, androidx.fragment.app.Fragment fragment, String tag, int cmd) {
        g(containerId, fragment, tag, cmd);
        return this;
    }

    /** remove. */
    public FragmentTransactionBuilder remove(androidx.fragment.app.Fragment fragment) {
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
