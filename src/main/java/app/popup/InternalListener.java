/*
 * Once registered on a PopupWindow, it forwards each dismissal to the MenuPopupHelper it was built
 * with, which stays fixed after construction.
 */
package app.popup;

import android.widget.PopupWindow;

/** Passes the popup's dismissal to its helper. */
public final class InternalListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public InternalListener(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        this.helper.onDismiss();
    }
}
