// Stand-in for an R8-merged Runnable of Media3's RtspMediaPeriod (kind 0: continue preparing).
package r2;

public class o_2 implements Runnable {
    public final r_2 period;
    public final int kind;

    public o_2(r_2 period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
