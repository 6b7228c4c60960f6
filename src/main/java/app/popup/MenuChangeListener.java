/*
 * Single-method callback that is handed a MenuBuilder when notified.
 */
package app.popup;

import com.android.internal.view.menu.MenuBuilder;

public interface MenuChangeListener {
    void onMenuChanged(MenuBuilder menuBuilder);
}
