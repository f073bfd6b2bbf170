// Stand-in for Material's EndIconDelegate (under another name).
package app.ui.support;

public abstract class IconDelegate {
    public final IconLayout layout;

    public IconDelegate(IconLayout layout) {
        this.layout = layout;
    }

    /** tearDown. */
    public abstract void tearDown();
}
