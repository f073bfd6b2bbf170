// Stand-in for Material's TextInputLayout StartCompoundLayout (under another name).
package app.ui.support;

import android.view.View;

public class StartLayout {
    public View labelView;
    public View iconView;
}
