// Stand-in for Media3's StreamKey (R8 name): group index n and stream index o.
package w1;

public class a1_2 {
    public final int n;
    public final int o;

    public a1_2(int groupIndex, int streamIndex) {
        this.n = groupIndex;
        this.o = streamIndex;
    }
}
