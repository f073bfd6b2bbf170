// Stand-in for Media3's CueGroup (R8 name).
package y1;

import java.util.List;

/** Subtitle cues shown together. */
public final class c_2 {
    /** The cues. */
    public final List a;

    public c_2(List cues) {
        a = List.copyOf(cues);
    }
}
