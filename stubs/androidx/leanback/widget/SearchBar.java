// Stand-in for Leanback SearchBar (R8 member names): m is its listener.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class SearchBar extends LinearLayout {
    public i3_2 m;

    public SearchBar(Context context) {
        super(context);
    }
}
