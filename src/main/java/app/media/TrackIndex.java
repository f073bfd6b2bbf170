/*
 * Pairs a k0_2 built from the given data with an int array of indices.
 */
package app.media;

import e8.c1_2;
import e8.k0_2;

public final class TrackIndex {
    public final k0_2 table;
    public final int[] indices;
    public TrackIndex(c1_2 data, int[] indices, int kind) {
        // All three kind branches build the table the same way with k0_2.j, and the indices array
        // reference is stored as passed, not copied.
        switch(kind) {
            case 1:
                this.table = k0_2.j(data);
                this.indices = indices;
                return;
            case 2:
                this.table = k0_2.j(data);
                this.indices = indices;
                return;
            default:
                this.table = k0_2.j(data);
                this.indices = indices;
                return;
        }
    }
}
