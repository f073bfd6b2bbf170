// Stand-in for Leanback's OnItemViewClickedListener. Callers implement it under the
// short name a or the real name onItemClicked; each default hands on to the other.
package androidx.leanback.widget;

public interface OnItemViewClickedListener {
    default void a(r2_2 itemViewHolder, Object item, b3_2 rowViewHolder, Object row) {
        onItemClicked(itemViewHolder, item, rowViewHolder, row);
    }

    default void onItemClicked(r2_2 itemViewHolder, Object item, b3_2 rowViewHolder, Object row) {
        a(itemViewHolder, item, rowViewHolder, row);
    }
}
