// Stand-in for an unidentified library object built by ActionHandler.createPresenter (renamed).
package app.results;

import app.dispatch.ToStringBuilder;
import app.handles.Handle;

public class SearchResultsHolder {
    public final Handle[] handles;
    public final ResultFilter filterOne;
    public final ResultFilter filterTwo;
    public final ToStringBuilder owner;

    public SearchResultsHolder(Handle a, Handle b, Handle c, Handle d, ResultFilter filterOne, ResultFilter filterTwo, ToStringBuilder owner) {
        this.handles = new Handle[] {a, b, c, d};
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.owner = owner;
    }
}
