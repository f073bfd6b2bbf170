// Stand-in for AndroidX BackStackRecord under the name one file uses.
package fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public class FragmentTransactionBuilder extends androidx.fragment.app.BackStackRecord {
    public FragmentTransactionBuilder(FragmentManager manager) {
        super(manager);
    }

    /** add. */
    public FragmentTransactionBuilder addFragment(int containerId, Fragment fragment, String tag, int cmd) {
        g(containerId, fragment, tag, cmd);
        return this;
    }

    /** commit. */
    public int commit(boolean allowStateLoss) {
        return e(allowStateLoss);
    }
}
