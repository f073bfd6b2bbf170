// Stand-in for Leanback's SearchSupportFragment.SearchResultProvider (R8 names).
package androidx.leanback.app;

import androidx.leanback.widget.ArrayObjectAdapter;

public interface u0_2 {
    /** getResultsAdapter. */
    ArrayObjectAdapter p();

    /** onQueryTextChange. */
    void B(String query);

    /** onQueryTextSubmit. */
    void d(String query);
}
