// Stand-in for AppCompat's CascadingMenuPopup (renamed).
package menu;

public class MenuPopup {
    /** mShouldCloseImmediately. */
    public boolean closeImmediately;
}
