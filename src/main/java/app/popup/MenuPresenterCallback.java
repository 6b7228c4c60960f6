/*
 * Receives notice that a menu has closed and requests to open a submenu, answering the latter with
 * a boolean.
 */
package app.popup;

import com.android.internal.view.menu.MenuBuilder;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder menuBuilder);
}
