// Stand-in for Media3's TsExtractor.PmtReader (R8 name): reads nothing of its own.
package k4;

public class e0_2 implements b0_2 {
    public final f0_2 extractor;
    public final int pid;

    public e0_2(f0_2 extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void b(z1.y_2 timestampAdjuster, d3.s_2 output, h0_2 idGenerator) {
    }

    @Override
    public void c(z1.t_2 sectionData) {
    }
}
