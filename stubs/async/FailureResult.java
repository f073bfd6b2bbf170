// Stand-in for Guava AbstractFuture.Failure (renamed): the value a failed future holds.
package async;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
