// Stand-in for Media3's Loader (renamed): its error actions.
package app.holder;

import app.loader.LoadAction;

public final class LoadRunner {
    /** DONT_RETRY. */
    public static final LoadAction STOP_ACTION = new LoadAction(2);

    private LoadRunner() {
    }
}
