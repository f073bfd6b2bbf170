/*
 * Callback that receives the index of a selected item.
 */
package app.media.list;

public interface IndexSelectionListener {
    void onItemSelected(int index);
}
