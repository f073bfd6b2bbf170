// Stand-in for Leanback's SearchSupportFragment.SearchResultProvider (R8 names).
package androidx.leanback.app;

import androidx.leanback.widget.e_2;

public interface u0_2 {
    /** getResultsAdapter. */
    e_2 p();

    /** onQueryTextChange. */
    void B(String query);

    /** onQueryTextSubmit. */
    void d(String query);
}
