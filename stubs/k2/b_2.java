// Stand-in for Media3's DefaultDrmSession.RequestTask (R8 name).
package k2;

/**
 * Lacks the errorCount field of Media3's RequestTask.
 */
public class b_2 {
    public final long taskId;
    public final boolean allowRetry;
    public final long startTimeMs;
    public final Object request;

    public b_2(long taskId, boolean allowRetry, long startTimeMs, Object request) {
        this.taskId = taskId;
        this.allowRetry = allowRetry;
        this.startTimeMs = startTimeMs;
        this.request = request;
    }
}
