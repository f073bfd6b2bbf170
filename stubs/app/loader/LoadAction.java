// Stand-in for Media3's Loader.LoadErrorAction (renamed): type 0 retry, 2 don't retry.
package app.loader;

public final class LoadAction {
    public final int type;

    public LoadAction(int type) {
        this.type = type;
    }
}
