// Stand-in for Media3's Timeline (R8 name); only a Player.Listener argument type here.
package w1;

public final class g1_2 {
}
