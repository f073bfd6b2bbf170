// Stand-in for AndroidX BackStackRecord, a fragment transaction. Commits run at once.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    /** One operation: 1 add, 2 replace, 3 remove. */
    static final class Op {
        final int cmd;
        final int containerId;
        final Fragment fragment;
        final String tag;
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, int containerId, Fragment fragment, String tag) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    public final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    /** reorderingAllowed. */
    public boolean p;
    public String name;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** add; the last argument is the operation (1 add). */
    public BackStackRecord g(int containerId, Fragment fragment, String tag, int cmd) {
        ops.add(new Op(cmd, containerId, fragment, tag));
        return this;
    }

    /** replace. */
    public BackStackRecord j(int containerId, Fragment fragment, String tag) {
        ops.add(new Op(2, containerId, fragment, tag));
        return this;
    }

    /** remove. */
    public BackStackRecord i(Fragment fragment) {
        ops.add(new Op(3, fragment.containerId, fragment, null));
        return this;
    }

    /** addToBackStack. */
    public BackStackRecord c(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    /** setReorderingAllowed. */
    public BackStackRecord p(boolean allowed) {
        p = allowed;
        return this;
    }

    /** commit. */
    public int f() {
        // Runs at once and returns 0, unlike the real commit, which schedules the transaction and
        // returns a back-stack index or -1.
        manager.execute(this);
        return 0;
    }

    /** commit or commitAllowingStateLoss. */
    public int e(boolean allowStateLoss) {
        // allowStateLoss is ignored; the real commit throws once state is saved unless allowed.
        return f();
    }
}
