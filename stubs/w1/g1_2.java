// Stand-in for Media3's Timeline (R8 name); only a Player.Listener argument type here.
package w1;

public class g1_2 {
    /** isEmpty: this plain timeline has no windows. */
    public boolean p() {
        return true;
    }

    /** getPeriodByUid: the period keeps its values. */
    public d1_2 g(Object periodUid, d1_2 period) {
        return period;
    }
}
