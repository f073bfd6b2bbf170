// Stand-in for AppCompat DropDownListView (R8 name): x is the pending hover-resync runnable.
package o;

import android.content.Context;
import android.widget.ListView;

public class t1_2 extends ListView {
    public Object x;

    public t1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
