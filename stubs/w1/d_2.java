// Stand-in for Media3's AudioAttributes (R8 name); only a Player.Listener argument type here.
package w1;

public final class d_2 {
}
