// Stand-in for Media3's SectionPayloadReader (R8 name).
package k4;

public interface b0_2 {
    /** init. */
    void b(z1.y_2 timestampAdjuster, d3.s_2 output, h0_2 idGenerator);

    /** consume. */
    void c(z1.t_2 sectionData);
}
