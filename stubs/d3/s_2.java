// Stand-in for Media3's ExtractorOutput (R8 name).
package d3;

import androidx.media3.extractor.SeekMap;

public interface s_2 {
    /** track(id, type). */
    k0_2 E(int id, int type);

    /** endTracks. */
    void g();

    /** seekMap. */
    void w(SeekMap seekMap);
}
