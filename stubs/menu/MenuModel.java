// Stand-in for AppCompat's MenuBuilder (renamed).
package menu;

public class MenuModel {
    public boolean open = true;

    /** close(closeAllMenus). */
    public void close(boolean closeAllMenus) {
        open = false;
    }

    /** performItemAction: opens the item's submenu when it has one. */
    public boolean performAction(MenuEntry item, Object presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (item.hasSubMenu()) {
            item.subMenu.open = true;
            return true;
        }
        return false;
    }
}
