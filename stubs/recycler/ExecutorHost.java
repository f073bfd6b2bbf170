// Stand-in for AndroidX RecyclerView.Adapter (R8 name).
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ExecutorHost {
    private final ArrayList<RecyclerView> views = new ArrayList<>();
    public boolean hasStableIds;

    public abstract int getItemCount();

    public abstract BaseHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(BaseHolder holder, int position);

    public long getItemId(int position) {
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public void onViewRecycled(BaseHolder holder) {
    }

    /** setHasStableIds. */
    public final void l(boolean stableIds) {
        // This stub sets the flag at any time, whereas RecyclerView.Adapter throws
        // IllegalStateException while observers are registered.
        hasStableIds = stableIds;
    }

    /** notifyDataSetChanged. */
    public final void d() {
        for (RecyclerView view : new ArrayList<>(views)) {
            view.bindAll();
        }
    }

    /** notifyDataSetChanged. */
    public final void refresh() {
        d();
    }

    public final void attach(RecyclerView view) {
        views.add(view);
    }

    public final void detach(RecyclerView view) {
        views.remove(view);
    }
}
