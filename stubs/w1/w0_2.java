// Stand-in for Media3's Player.PositionInfo (R8 name); only a Player.Listener argument type here.
package w1;

public final class w0_2 {
}
