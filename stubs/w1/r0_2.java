// Stand-in for Media3's PlaybackParameters (R8 name); only a Player.Listener argument type here.
package w1;

public final class r0_2 {
}
