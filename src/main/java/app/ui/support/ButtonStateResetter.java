/*
 * On teardown with kind 0, removes the long-click handling from an icon layout's button; any other
 * kind leaves the layout untouched.
 */
package app.ui.support;

import com.google.android.material.internal.CheckableImageButton;

public final class ButtonStateResetter extends IconDelegate {
	
    public final int kind;

    public ButtonStateResetter(IconLayout iconLayout, int i) {
        super(iconLayout);
        this.kind = i;
    }

    @Override
    public void tearDown() {
        switch (this.kind) {
			case 0:
			IconLayout iconLayout = this.layout;
			// Both the stored listener and the listener on the button itself are cleared, so
			// neither copy lingers.
			iconLayout.longClickListener = null;
			CheckableImageButton checkableImageButton = iconLayout.iconButton;
			checkableImageButton.setOnLongClickListener(null);
			x1.c_2.n(checkableImageButton, null);
			return;
			
			default:
			return;
		}
	}
}
