// Stand-in for Material's EndCompoundLayout icon state (R8-merged name).
package inputs;

import android.content.res.ColorStateList;

import com.google.android.material.internal.CheckableImageButton;

/** An icon button with the tint it shows. */
public class IconHolder {
    public CheckableImageButton iconButton;
    public ColorStateList iconState;
}
