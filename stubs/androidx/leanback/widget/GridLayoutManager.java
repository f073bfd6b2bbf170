// Stand-in for Leanback's GridLayoutManager (R8 member names): the fields and helpers its grid
// provider reads. Children are kept in a plain list by adapter position.
package androidx.leanback.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;

import app.dispatch.EmojiMetadataRepo;

public class GridLayoutManager {
    /** Scratch rect for getDecoratedBoundsWithMargins. */
    public static final Rect j0 = new Rect();

    /** mWindowAlignment. */
    public EmojiMetadataRepo a0 = new EmojiMetadataRepo();
    /** mGrid. */
    public Grid Y = new Grid();
    /** mChildrenStates. */
    public k4_2 f0 = new k4_2();
    /** mState. */
    public State v = new State();
    /** mFlag bits: low two the layout state, 4, 16, 32 and 1 << 18 focus and direction flags. */
    public int C;
    /** mPendingMoveSmoothScroller. */
    public l0 J;
    /** mChildLaidOutListener, an androidx.leanback.app.w0_2. */
    public Object F;
    /** mBaseGridView. */
    public GridView r = new GridView(this);
    /** mOrientationHelper. */
    public OrientationHelper t = new OrientationHelper();
    /** mChildHelper. */
    public ChildHelper a = new ChildHelper();
    /** mRecycler. */
    public Object B;
    /** mPositionDeltaInPreLayout. */
    public int w;
    /** mChildVisibility; -1 leaves it alone. */
    public int L = -1;
    /** mFocusPosition. */
    public int G = -1;
    /** mSubFocusPosition. */
    public int H;
    /** mNumRows. */
    public int W = 1;
    /** mOrientation: 0 horizontal, 1 vertical. */
    public int s;
    /** mScrollOffsetSecondary. */
    public int M;

    private final ArrayList<View> children = new ArrayList<>();
    private final SparseArray<View> byPosition = new SparseArray<>();

    /** getRowStartSecondary. */
    public int b1(int rowIndex) {
        return 0;
    }

    /** layoutChild. */
    public void i1(View view, int rowIndex, int start, int end, int startSecondary) {
        if (s == 0) {
            view.layout(start, startSecondary, end, startSecondary + view.getMeasuredHeight());
        } else {
            view.layout(startSecondary, start, startSecondary + view.getMeasuredWidth(), end);
        }
    }

    /** updateScrollLimits. */
    public void E1() {
    }

    /** processSelectionMoves: the moves left. */
    public int o1(int moves, boolean preventScroll) {
        return moves;
    }

    /** hasCreatedLastItem. */
    public boolean g1() {
        return byPosition.get(v.b() - 1) != null;
    }

    /** getChildCount. */
    public int H() {
        return children.size();
    }

    /** getViewForPosition. */
    public View f1(int position) {
        return byPosition.get(position);
    }

    /** Keeps view as the child for position. */
    public void put(int position, View view) {
        byPosition.put(position, view);
    }

    /** addViewInt: index -1 appends. */
    public void b(View view, int index, boolean disappearing) {
        children.remove(view);
        if (index < 0 || index > children.size()) {
            children.add(view);
        } else {
            children.add(index, view);
        }
    }

    /** getSubPositionByView. */
    public static int e1(View view, View focused) {
        return 0;
    }

    /** dispatchChildSelected. */
    public void U0() {
    }

    /** measureChild. */
    public void k1(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /** getDecoratedMeasuredWidthWithMargin. */
    public static int Y0(View view) {
        return view.getMeasuredWidth();
    }

    /** getDecoratedMeasuredHeightWithMargin. */
    public static int X0(View view) {
        return view.getMeasuredHeight();
    }

    /** findViewByPosition. */
    public View s(int position) {
        return byPosition.get(position);
    }

    /** getDecoratedBoundsWithMargins. */
    public void B(View view, Rect out) {
        out.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** removeAndRecycleViewAt as a position's view. */
    public void E0(Object recycler, int position, View view) {
        y0(view, recycler);
    }

    /** removeAndRecycleView. */
    public void y0(View view, Object recycler) {
        children.remove(view);
        int index = byPosition.indexOfValue(view);
        if (index >= 0) {
            byPosition.removeAt(index);
        }
    }

    /** isSmoothScrolling. */
    public boolean Q() {
        return J != null;
    }

    /** requestLayout. */
    public void D0() {
    }

    /** mGrid: c is whether the flow is reversed. */
    public static class Grid {
        public boolean c;
    }

    /** RecyclerView.State: g whether in pre-layout, b() the item count. */
    public static class State {
        public boolean g;
        public int itemCount;

        public int b() {
            return itemCount;
        }
    }

    /** The BaseGridView: z its layout manager. */
    public static class GridView {
        public final GridLayoutManager z;

        public GridView(GridLayoutManager z) {
            this.z = z;
        }

        /** findViewHolderForAdapterPosition, here the child view. */
        public Object H(int position) {
            return z.s(position);
        }

        /** getChildViewHolder, here the view. */
        public Object M(View view) {
            return view;
        }
    }

    /** OrientationHelper: b end and e start of a child. */
    public static class OrientationHelper {
        public int b(View view) {
            return view.getRight();
        }

        public int e(View view) {
            return view.getLeft();
        }
    }

    /** ChildHelper: n the adapter position of a child. */
    public class ChildHelper {
        public int n(View view) {
            int index = byPosition.indexOfValue(view);
            return index < 0 ? -1 : byPosition.keyAt(index);
        }
    }
}
