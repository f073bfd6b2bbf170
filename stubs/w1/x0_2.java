// Stand-in for Media3's Player interface (R8 name).
package w1;

public interface x0_2 {
    /** isCommandAvailable; every command is available here. */
    default boolean Z(int command) {
        return true;
    }

    /** getTrackSelectionParameters. */
    m1_2 z0();

    /** setTrackSelectionParameters. */
    void X(m1_2 parameters);
}
