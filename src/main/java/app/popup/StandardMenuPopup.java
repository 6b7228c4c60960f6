/*
 * Unlike CascadingMenuPopup, it receives the menu in its constructor, so show can list items
 * without a separate setMenu call; everything else comes from MenuPopup.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import com.android.internal.view.menu.MenuBuilder;

/** The popup for a small screen: the menu as one list next to its anchor. */
public final class StandardMenuPopup extends MenuPopup {
    public StandardMenuPopup(Context context, MenuBuilder menu, View anchorView, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        super(context, anchorView);
        this.mMenu = menu;
    }
}
