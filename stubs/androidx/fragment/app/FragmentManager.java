// Stand-in for AndroidX FragmentManager: adds fragment views to their containers and
// moves the fragments through their lifecycle with the host.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import f1.s_2;
public class FragmentManager extends app.fragment.FragmentRegistry {
    public final FragmentActivity host;
    public final Fragment parent;
    public final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    int state = -1;
    private final FragmentFactory factory = new FragmentFactory();

    public FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        if (parent != null) {
            state = parent.m;
        }
    }

    /** findFragmentByTag. */
    public Fragment C(String tag) {
        for (Fragment fragment : added) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** findFragmentById. */
    public Fragment B(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    /** isLoggingEnabled(level): verbose fragment logging is off. */
    public static boolean H(int level) {
        // Fixed false, unlike the real check, which consults Log.isLoggable.
        return false;
    }

    /** getFragmentFactory. */
    public FragmentFactory E() {
        return factory;
    }

    void execute(BackStackRecord record) {
        for (BackStackRecord.Op op : record.ops) {
            if (op.cmd == 3) {
                remove(op.fragment);
                continue;
            }
            if (op.cmd == 2) {
                for (Fragment old : new ArrayList<>(added)) {
                    if (old.containerId == op.containerId) {
                        op.removed.add(old);
                        remove(old);
                    }
                }
            }
            add(op.fragment, op.containerId, op.tag);
        }
        if (record.addToBackStack) {
            backStack.add(record);
        }
    }

    /** Undoes the last transaction put on the back stack; false when there is none. */
    public boolean popBackStack() {
        // Child back stacks of every added fragment are tried first; the real manager defers only
        // to its primary navigation fragment's child manager.
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.childManager != null && fragment.childManager.popBackStack()) {
                return true;
            }
        }
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            BackStackRecord.Op op = record.ops.get(i);
            if (op.cmd == 3) {
                add(op.fragment, op.containerId, op.tag);
            } else {
                remove(op.fragment);
                for (Fragment old : op.removed) {
                    add(old, op.containerId, old.tag);
                }
            }
        }
        return true;
    }

    void add(Fragment fragment, int containerId, String tag) {
        fragment.containerId = containerId;
        if (tag != null) {
            fragment.tag = tag;
        }
        fragment.host = host;
        fragment.parentManager = this;
        added.add(fragment);
        moveTo(fragment, state);
    }

    void remove(Fragment fragment) {
        added.remove(fragment);
        moveTo(fragment, -1);
    }

    void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveTo(fragment, newState);
        }
    }

    ViewGroup container(int id) {
        View root = parent != null ? parent.Q : host.getWindow().getDecorView();
        return root == null ? null : (ViewGroup) root.findViewById(id);
    }

    void moveTo(Fragment f, int target) {
        // Attaching runs the e0 listeners but no onAttach, which the real manager calls.
        if (f.m < 0 && target >= 0) {
            f.m = 0;
            for (s_2 listener : new ArrayList<>(f.e0)) {
                listener.a();
            }
            f.e0.clear();
        }
        if (f.m < 1 && target >= 1) {
            f.f0(f.arguments);
            f.m = 1;
        }
        if (f.m < 4 && target >= 4) {
            ViewGroup container = container(f.containerId);
            f.Q = f.g0(LayoutInflater.from(host), container, null);
            if (f.Q != null && container != null) {
                container.addView(f.Q);
            }
            if (f.Q != null) {
                f.s0(f.Q, null);
            }
            f.m = 4;
        }
        if (f.m < 5 && target >= 5) {
            f.q0();
            f.m = 5;
        }
        if (f.m < 7 && target >= 7) {
            f.o0();
            f.m = 7;
        }
        if (f.m >= 7 && target < 7) {
            f.l0();
            f.m = 5;
        }
        if (f.m >= 5 && target < 5) {
            f.r0();
            f.m = 4;
        }
        if (f.childManager != null) {
            f.childManager.dispatch(Math.min(target, f.m));
        }
        // Leaving the created state calls only onDestroy after detaching the view; the real
        // manager also calls onDestroyView and onDetach.
        if (f.m >= 1 && target < 1) {
            if (f.Q != null && f.Q.getParent() instanceof ViewGroup) {
                ((ViewGroup) f.Q.getParent()).removeView(f.Q);
            }
            f.Q = null;
            f.h0();
            f.m = -1;
        }
    }

    /** execPendingActions: transactions run as they are committed, so nothing is ever pending. */
    public boolean y(boolean allowStateLoss) {
        return false;
    }
}
