// Stand-in for Media3 session's SequencedFutureManager (R8 name).
package f7;

public class c_2 {
    private int nextSequenceNumber;

    /** obtainNextSequenceNumber. */
    public synchronized int c() {
        return nextSequenceNumber++;
    }

    // R8 merged Material's BottomSheetBehavior.StateSettlingTracker into this class:
    /** The state to settle to. */
    public int b;
    /** Whether the settle continuation is posted. */
    public boolean c;
    /** The BottomSheetBehavior. */
    public Object e;

    /** continueSettlingToState. */
    public void a(int targetState) {
        b = targetState;
        c = true;
    }
}
