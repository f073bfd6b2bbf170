// Stand-in for Media3's Tracks.
package androidx.media3.common;

import java.util.List;
import w1.n1_2;

/** The player's current track groups (n1_2). */
public final class Tracks {
    public final e8.k0_2 a;

    public Tracks(List<n1_2> groups) {
        a = e8.k0_2.j(groups);
    }
}
