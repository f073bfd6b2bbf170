/*
 * Row-tap callback; ItemClickHandler casts the adapter's selection field to it.
 */
package app.media.list;

public interface ItemClickListener {
    void onItemClick(int position);
}
