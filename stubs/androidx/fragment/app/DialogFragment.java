// Stand-in for AndroidX DialogFragment: k0 its dismiss listener, s0 its dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment {
    public Dialog s0;
    public DialogInterface.OnDismissListener k0 = dialog -> {
    };
}
