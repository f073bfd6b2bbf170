// Stand-in for Leanback SearchEditText (R8 member names): t is its keyboard-dismiss listener.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.EditText;

public class SearchEditText extends EditText {
    public k3 t;

    public SearchEditText(Context context) {
        super(context);
    }
}
