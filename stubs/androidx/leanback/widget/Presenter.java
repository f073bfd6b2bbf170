// Stand-in for Leanback's Presenter: makes and binds the view of one item.
package androidx.leanback.widget;

import android.view.ViewGroup;

public abstract class Presenter {
    public abstract r2_2 onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(r2_2 viewHolder, Object item);
}
