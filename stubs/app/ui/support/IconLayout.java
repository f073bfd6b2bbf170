// Stand-in for Material's TextInputLayout EndCompoundLayout (under another name).
package app.ui.support;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class IconLayout {
    public View.OnLongClickListener longClickListener;
    public CheckableImageButton iconButton;
}
