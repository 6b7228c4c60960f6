/*
 * Passes only context and anchor to MenuPopup, so show has no menu to list until setMenu is
 * called.
 */
package app.popup;

import android.content.Context;
import android.view.View;

/** The popup for a wide screen; its menu comes through setMenu. */
public final class CascadingMenuPopup extends MenuPopup {
    public CascadingMenuPopup(Context context, View anchorView, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        super(context, anchorView);
    }
}
