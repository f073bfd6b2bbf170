// Stand-in for Leanback BaseGridView (R8 name).
package androidx.leanback.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class m_2 extends LinearLayout {
    public m_2(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
    }
}
