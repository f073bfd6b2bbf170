// Stand-in for an unidentified library object built by ActionHandler.createPresenter (renamed).
package app.results;

import app.dispatch.ToStringBuilder;
import app.net.ClientCache;

public class ResultsLoader {
    public final ClientCache cache;
    public final ToStringBuilder builder;

    public ResultsLoader(ClientCache cache, ToStringBuilder builder) {
        this.cache = cache;
        this.builder = builder;
    }
}
