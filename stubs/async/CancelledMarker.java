// Stand-in for Guava AbstractFuture.Cancellation (renamed): the value a cancelled future holds.
package async;

public final class CancelledMarker {
    public final boolean wasInterrupted;

    public CancelledMarker(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
