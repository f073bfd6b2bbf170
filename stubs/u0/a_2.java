// Stand-in for AndroidX core AutoScrollHelper.ClampedScroller (R8 name).
package u0;

public class a_2 {
    /** Target velocity. */
    public float d;
    /** Start time. */
    public long e;
    /** Time of the last delta. */
    public long f;
    /** Stop time, or -1 when not stopping. */
    public long g = -1L;
    /** Stop value. */
    public float h;
    /** Ramp-down duration. */
    public int i;
    /** Ramp-up duration. */
    public int rampUp = 500;

    /** getValueAt: the ramp fraction (0 to 1) at the given time. */
    public float a(long currentTime) {
        if (currentTime < e) {
            return 0.0f;
        }
        if (g < 0 || currentTime < g) {
            return Math.max(0.0f, Math.min(1.0f, (currentTime - e) / (float) rampUp)) * 0.5f;
        }
        long elapsedSinceEnd = currentTime - g;
        return (1.0f - h) + h * Math.max(0.0f, Math.min(1.0f, elapsedSinceEnd / (float) Math.max(1, i)));
    }
}
