// Stand-in for AndroidX customview ViewDragHelper (R8 name).
package y0;

public class e_2 {
    public boolean settling;

    /** continueSettling(true). */
    public boolean f() {
        return settling;
    }
}
