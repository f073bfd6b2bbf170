// Stand-in for Leanback's ArrayObjectAdapter: items plus the presenter that shows them.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.Collection;

public class ArrayObjectAdapter {
    public final Presenter presenter;
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Runnable> observers = new ArrayList<>();

    public ArrayObjectAdapter(Presenter presenter) {
        this.presenter = presenter;
    }

    /** add. */
    public void f(Object item) {
        items.add(item);
        changed();
    }

    /** addAll. */
    public void g(Collection<?> all) {
        items.addAll(all);
        changed();
    }

    /** clear. */
    public void h() {
        items.clear();
        changed();
    }

    public int size() {
        return items.size();
    }

    public Object get(int position) {
        return items.get(position);
    }

    /**
     * Runs observers even for an empty clear or addAll, which Leanback skips.
     */
    void changed() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
