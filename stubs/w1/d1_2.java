// Stand-in for Media3's Timeline.Period (R8 name).
package w1;

public class d1_2 {
    /** positionInWindowUs. */
    public long e;
}
