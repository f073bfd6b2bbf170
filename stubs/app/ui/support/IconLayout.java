// Stand-in for Material's TextInputLayout EndCompoundLayout (renamed by the decompiler).
package app.ui.support;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class IconLayout {
    public View.OnLongClickListener longClickListener;
    public CheckableImageButton iconButton;
}
