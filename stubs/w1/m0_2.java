// Stand-in for Media3's DeviceInfo (R8 name); only a Player.Listener argument type here.
package w1;

public final class m0_2 {
}
