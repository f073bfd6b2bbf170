// Stand-in for CancellationSignal.OnCancelListener as used by AndroidX Fragment (R8-merged name).
package cancel;

/** Called when an operation is cancelled. */
public interface CancelListener {
    void onCancel();
}
