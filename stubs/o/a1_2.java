// Stand-in for AppCompat's AppCompatTextView (R8 name).
package o;

import android.content.Context;
import android.widget.TextView;

public class a1_2 extends TextView {
    public a1_2(Context context) {
        super(context);
    }
}
