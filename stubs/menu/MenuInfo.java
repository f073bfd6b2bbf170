// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (renamed): menu the shown menu.
package menu;

public class MenuInfo {
    public final MenuModel menu;

    public MenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
