// Stand-in for Media3's Metadata (R8 name); only a Player.Listener argument type here.
package w1;

public final class u0_2 {
}
