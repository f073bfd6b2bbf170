// Stand-in for AndroidX BackStackRecord under the name ActionHandler and MessageRunnable give
// it; the R8-named androidx.fragment.app.BackStackRecord does the work.
package app.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public class FragmentTransactionBuilder extends androidx.fragment.app.BackStackRecord {
    /** setReorderingAllowed; transactions here run in order either way. */
    public boolean reorderingAllowed;

    public FragmentTransactionBuilder(FragmentRegistry manager) {
        super((FragmentManager) manager);
    }

    /** add; the last argument is the operation (1 add). */
    public FragmentTransactionBuilder addOperation(int containerId, Fragment fragment, String tag, int cmd) {
        g(containerId, fragment, tag, cmd);
        return this;
    }

    /** remove. */
    public FragmentTransactionBuilder remove(Fragment fragment) {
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
