// Stand-in for AndroidX RecyclerView.ViewHolder (R8 name). The no-argument form is what callers pass as an item animator.
package recycler;

import android.view.View;

public class BaseHolder {
    public final View itemView;
    /** The adapter position last bound; -1 when unbound. */
    public int position = -1;
    public long itemId = -1;

    public BaseHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** An item animator (DefaultItemAnimator's place); it holds no view. */
    public BaseHolder() {
        this.itemView = null;
    }

    public final int getPosition() {
        return position;
    }

    public final int getAdapterPosition() {
        return position;
    }

    public final int getBindingAdapterPosition() {
        return position;
    }

    public final long getItemId() {
        return itemId;
    }
}
