// Stand-in for Media3's BinarySearchSeeker.TimestampSearchResult (R8 name).
package d3;

public final class j_2 {
    /** NO_TIMESTAMP_IN_RANGE_RESULT. */
    public static final j_2 d = new j_2(-3, -9223372036854775807L, -1);

    public final int a;
    public final long b;
    public final long c;

    /**
     * Public in this stub, unlike Media3, where this constructor is private and results come from
     * static factories.
     */
    public j_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        a = type;
        b = timestampToUpdate;
        c = bytePositionToUpdate;
    }
}
