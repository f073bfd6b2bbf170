package widget;

import androidx.appcompat.widget.SearchView;

/** A list screen's search box listener: every change of the query text filters the list. */
public interface QueryFilterListener extends SearchView.OnQueryTextListener {
    void filter(String text);

    @Override
    default boolean onQueryTextChange(String newText) {
        filter(newText);
        return true;
    }

    @Override
    default boolean onQueryTextSubmit(String query) {
        filter(query);
        return true;
    }
}
