// Stand-in for Media3's ExoPlayerImpl.ComponentListener (R8 name): renderer callbacks into the
// player.
package f2;

public class b0_2 {
    public final e0_2 m;

    public b0_2(e0_2 player) {
        this.m = player;
    }
}
