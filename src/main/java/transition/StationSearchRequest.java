package transition;

/**
 * The SHOUTCAST station-search request of the phone radio home: target is the
 * ShoutcastRadioHomeActivity that asked. Runs as app.dispatch.DispatchRunnable 10 and comes back
 * through UiRunnable 0.
 */
public class StationSearchRequest {
    public final Object target;

    public StationSearchRequest(Object target) {
        this.target = target;
    }
}
