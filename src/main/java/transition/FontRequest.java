package transition;

/**
 * The SHOUTCAST station-search request of the phone radio home: target is the
 * ShoutcastRadioHomeActivity that asked. Runs as app.dispatch.DispatchRunnable 10 and comes back
 * through UiRunnable 0. (R8 gave it a fonts class's name.)
 */
public class FontRequest {
    public final Object target;

    public FontRequest(Object target) {
        this.target = target;
    }
}
