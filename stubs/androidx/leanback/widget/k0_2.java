// Stand-in for Leanback's GridLayoutManager.LayoutParams (R8 name): a the child's view holder.
package androidx.leanback.widget;

import android.view.ViewGroup;

public class k0_2 extends ViewGroup.LayoutParams {
    public final Holder a = new Holder();

    public k0_2(int width, int height) {
        super(width, height);
    }

    /** RecyclerView.ViewHolder as the layout params hold it. */
    public static class Holder {
        public boolean removed;

        /** isRemoved. */
        public boolean k() {
            return removed;
        }
    }
}
