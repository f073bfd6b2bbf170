// Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (R8 name): m the position.
package u4;

public class k1_2 {
    public int m;
}
