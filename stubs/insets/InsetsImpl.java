// Stand-in for AndroidX core's WindowInsetsCompat.Impl (R8-merged name).
package insets;

import geometry.Edges;

/** Insets per type; typeInsets[i] holds the insets of type bit 1 << i. */
public class InsetsImpl {
    public final Edges[] typeInsets = new Edges[32];

    /** The largest insets on each edge among the types in typeMask. */
    public Edges getInsets(int typeMask) {
        Edges result = Edges.NONE;
        for (int i = 0; i < 32; i++) {
            if ((typeMask & (1 << i)) != 0 && typeInsets[i] != null) {
                result = Edges.max(result, typeInsets[i]);
            }
        }
        return result;
    }
}
