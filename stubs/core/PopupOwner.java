// Stand-in for AppCompat CascadingMenuPopup's submenu-hover handler (renamed): popup its popup.
package core;

public class PopupOwner {
    /** The cascading menu popup, a menu.MenuPopup. */
    public Object popup;
}
