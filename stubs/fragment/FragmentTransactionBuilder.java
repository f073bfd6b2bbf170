// Stand-in for AndroidX BackStackRecord under the name the decompiler gave it in one file.
package fragment;

public class FragmentTransactionBuilder extends f1.a_2 {
    public FragmentTransactionBuilder(FragmentManager manager) {
        super((f1.m0_2) manager);
    }

    /** add. */
    public FragmentTransactionBuilder addFragment(int containerId, f1.w_2 fragment, String tag, int cmd) {
        g(containerId, fragment, tag, cmd);
        return this;
    }

    /** commit. */
    public int commit(boolean allowStateLoss) {
        return e(allowStateLoss);
    }
}
