// Stand-in for Material's TextInputLayout StartCompoundLayout (renamed by the decompiler).
package app.ui.support;

import android.view.View;

public class StartLayout {
    public View labelView;
    public View iconView;
}
