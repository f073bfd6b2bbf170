// Stand-in for AndroidX RecyclerView.LayoutParams (R8 name).
package recycler;

import android.widget.LinearLayout;

public class ItemLayoutParams extends LinearLayout.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
