// Stand-in for Media3 session's PlayerWrapper (R8 name).
package n4;

public class k1_2 {
    public w1.t0_2 availableCommands;

    /** getAvailableCommands. */
    public w1.t0_2 v() {
        return availableCommands;
    }
}
