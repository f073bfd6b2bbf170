// Stand-in for Media3's ExtractorOutput (R8 name).
package d3;

public interface s_2 {
    /** track(id, type). */
    k0_2 E(int id, int type);

    /** endTracks. */
    void g();

    /** seekMap. */
    void w(e0_2 seekMap);
}
