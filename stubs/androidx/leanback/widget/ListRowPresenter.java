// Stand-in for Leanback's ListRowPresenter; the browse stand-in lays the rows out.
package androidx.leanback.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ListRowPresenter extends Presenter {
    @Override
    public r2_2 onCreateViewHolder(ViewGroup parent) {
        return new r2_2(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(r2_2 viewHolder, Object item) {
    }
}
