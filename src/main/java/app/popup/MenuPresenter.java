/*
 * Contract for an object that presents a MenuBuilder. It is initialised for a menu, told to
 * refresh its view, handles expanding and collapsing item action views, submenu selection and menu
 * closing, and reports back through a MenuPresenterCallback.
 */
package app.popup;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;
import com.android.internal.view.menu.SubMenuBuilder;

public interface MenuPresenter {
    boolean collapseItemActionView(MenuItemImpl menuItemImpl);

    boolean expandItemActionView(MenuItemImpl menuItemImpl);

    boolean flagActionItems();

    void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder);

    void setCallback(MenuPresenterCallback callback);

    void updateMenuView(boolean cleared);

    void initForMenu(Context context, MenuBuilder menuBuilder);
}
