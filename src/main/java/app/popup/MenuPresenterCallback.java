package app.popup;

/**
 * Receives a presenter's menu-close and submenu-open events.
 */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder menuBuilder);
}
