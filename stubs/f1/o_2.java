// Stand-in for AndroidX DialogFragment (R8 name): k0 its dismiss listener, s0 its dialog.
package f1;

import android.app.Dialog;
import android.content.DialogInterface;

public class o_2 extends w_2 {
    public Dialog s0;
    public DialogInterface.OnDismissListener k0 = dialog -> {
    };
}
