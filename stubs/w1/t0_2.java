// Stand-in for Media3's Player.Commands (R8 name); only a Player.Listener argument type here.
package w1;

public final class t0_2 {
}
