// Stand-in for Media3's MediaCodecAdapter.Factory (R8 name).
package o2;

import java.io.IOException;

public interface k_2 {
    /** createAdapter(configuration). */
    c_2 n(ea.a_2 configuration) throws IOException;
}
