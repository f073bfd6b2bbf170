// Stand-in for Media3's Tracks (R8 name).
package w1;

import java.util.List;

/** The player's current track groups (n1_2). */
public final class s1_2 {
    public final e8.k0_2 a;

    public s1_2(List<n1_2> groups) {
        a = e8.k0_2.j(groups);
    }
}
