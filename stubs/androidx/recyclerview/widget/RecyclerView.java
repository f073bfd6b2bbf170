// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that binds one child view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import recycler.BaseHolder;
import recycler.ExecutorHost;

/**
 * Unlike AndroidX RecyclerView, which needs a layout manager and binds only the visible items into
 * recycled holders, this stub stacks a freshly created and bound view for every adapter item.
 */
public class RecyclerView extends LinearLayout {
    private ExecutorHost adapter;
    private Object itemAnimator;
    public final ArrayList<BaseHolder> holders = new ArrayList<>();
    public final ArrayList<Object> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ExecutorHost newAdapter) {
        if (adapter != null) {
            adapter.detach(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        bindAll();
    }

    public ExecutorHost getAdapter() {
        return adapter;
    }

    /** The animator is kept; item changes are shown at once. */
    public void setItemAnimator(Object animator) {
        itemAnimator = animator;
    }

    public Object getItemAnimator() {
        return itemAnimator;
    }

    /**
     * The fixed-size hint is ignored in this stub.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** addOnScrollListener. */
    public void j(Object listener) {
        scrollListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        if (position >= 0 && position < getChildCount()) {
            scrollTo(0, getChildAt(position).getTop());
        }
    }

    /** Drops the bound views and binds every item of the adapter again. */
    public void bindAll() {
        for (BaseHolder holder : holders) {
            if (adapter != null) {
                adapter.onViewRecycled(holder);
            }
        }
        holders.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            BaseHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            holder.itemId = adapter.getItemId(position);
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }
}
