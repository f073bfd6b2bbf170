// Stand-in for AndroidX BackStackRecord, a fragment transaction (R8 name). Commits run at once.
package f1;

import java.util.ArrayList;

public class a_2 {
    /** One operation: 1 add, 2 replace, 3 remove. */
    static final class Op {
        final int cmd;
        final int containerId;
        final w_2 fragment;
        final String tag;
        final ArrayList<w_2> removed = new ArrayList<>();

        Op(int cmd, int containerId, w_2 fragment, String tag) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    public final m0_2 manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    /** reorderingAllowed. */
    public boolean p;
    public String name;

    public a_2(m0_2 manager) {
        this.manager = manager;
    }

    /** add; the last argument is the operation (1 add). */
    public a_2 g(int containerId, w_2 fragment, String tag, int cmd) {
        ops.add(new Op(cmd, containerId, fragment, tag));
        return this;
    }

    /** replace. */
    public a_2 j(int containerId, w_2 fragment, String tag) {
        ops.add(new Op(2, containerId, fragment, tag));
        return this;
    }

    /** remove. */
    public a_2 i(w_2 fragment) {
        ops.add(new Op(3, fragment.containerId, fragment, null));
        return this;
    }

    /** addToBackStack. */
    public a_2 c(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    /** setReorderingAllowed. */
    public a_2 p(boolean allowed) {
        p = allowed;
        return this;
    }

    /** commit. */
    public int f() {
        manager.execute(this);
        return 0;
    }

    /** commit or commitAllowingStateLoss. */
    public int e(boolean allowStateLoss) {
        return f();
    }
}
